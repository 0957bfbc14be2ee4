package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.BackendSession.views
import app.BackendSession.waitFor
import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.home.HomeTab
import com.mileno.book.widget.banner.BookBanner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.IdentityHashMap
import java.util.WeakHashMap

/** What a person does on the app's screens in a test: taps, the screen a tap opens, the toast it shows. */
object ScreenSteps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps [view] once the app's guard against double taps has passed, and lets the work it starts run. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap where a finger lands on [view]: on it, or on the nearest clickable view holding it. */
    fun tapHolding(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        tap(target)
    }

    /** Home on [tab], with the screens earlier steps started dropped. */
    fun home(tab: HomeTab = HomeTab.MineTab): ActivityHome {
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        waitFor(30_000) { home.tabItems[tab] != null }
        home.tabItems[tab]!!.root.performClick()
        while (shadowOf(app).nextStartedActivity != null) Unit
        return home
    }

    /** Taps the book mall's banner titled [title], turning the banner to it first. */
    fun tapBanner(home: ActivityHome, title: String) {
        val banner = { views(home.window.decorView).filterIsInstance<BookBanner>().firstOrNull() }
        waitFor { (banner()?.adapter?.itemCount ?: 0) > 1 }
        val pager = banner()!!.viewPager2
        banner()!!.stop()
        val shown = { views(pager).firstOrNull { it.isShown && (it as? TextView)?.text == title } }
        for (i in 0 until pager.adapter!!.itemCount) {
            if (shown() != null) break
            pager.setCurrentItem(i, false)
            waitFor(500) { shown() != null }
        }
        tapHolding(shown()!!)
    }

    private val requestCodes = IdentityHashMap<Intent, Int>()
    private val openedFor = WeakHashMap<Activity, Int>()

    /** The screen the app starts next (waiting for the request before it), created as Android creates it. */
    fun opened(): Activity {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        generateSequence { shadowOf(screen).nextStartedActivityForResult }.forEach { requestCodes[it.intent] = it.requestCode }
        requestCodes[intent]?.let { openedFor[screen] = it }
        return screen
    }

    /** Hands the result that [page] finished with back to the screen that opened it for that result. */
    fun returnResult(page: Activity, to: Activity) =
        shadowOf(to).callOnActivityResult(openedFor.getValue(page), shadowOf(page).resultCode, shadowOf(page).resultIntent)

    /** The text of the toast shown last. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** The shown view with [text] on this screen, its dialogs included (the one shown last first). */
    fun Activity.shown(text: String): View {
        val views = mutableListOf<View>()
        fun walk(view: View) {
            if (view.isShown) views += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        walk(window.decorView)
        return views.first { it is TextView && it.text.toString() == text }
    }

    /** The page of type [T] that [this] screen shows. */
    inline fun <reified T : Fragment> Activity.page(): T =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single()
}
