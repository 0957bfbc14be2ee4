package app.bookstore

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.BackendSession
import app.bookstore.data.BookStoreDisplayType
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.cache.LocalBookDetail
import com.mileno.book.R
import com.mileno.book.common.home.ActivityHome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * What the shelf's screen tests share: home opened for a newly registered user whose server shelf holds the given
 * books, the screens its taps start (built as the system would), and the views a person sees and taps.
 */
object ShelfScreens {
    lateinit var home: ActivityController<ActivityHome>

    fun openHome(vararg bookIds: String): ActivityHome {
        BackendSession.logIn("shelf${System.nanoTime()}@bookapp.local")
        // Shelf pages that earlier tests left open reload the shelf on the login: they finish first, since a reload
        // between two adds keeps a sync time (to the second) that can hide the later book from every later sync.
        settle()
        BookStoreDisplayType().saveDisplayType() // the shelf's defaults (a book wall), whatever an earlier test stored
        bookIds.forEach { assertTrue(runBlocking { ServerBookStoreManager.addBookInStore(it, "", "", "", "", false) }) }
        home = Robolectric.buildActivity(ActivityHome::class.java).setup()
        settle()
        return home.get()
    }

    /** Home for a reader who is not logged in, whose shelf on this device holds just the given books (id to name). */
    fun openHomeLoggedOut(vararg books: Pair<String, String>): ActivityHome {
        BackendSession.logIn("out${System.nanoTime()}@bookapp.local") // the app's router, as a session leaves it
        BackendSession.logOut()
        LitePal.deleteAll(LocalBookDetail::class.java)
        BookStoreDisplayType().saveDisplayType()
        books.forEach { (id, name) -> assertTrue(runBlocking { ServerBookStoreManager.addBookInStore(id, name, "", "", "", false) }) }
        home = Robolectric.buildActivity(ActivityHome::class.java).setup()
        settle()
        return home.get()
    }

    /** Registers a new user and logs it in on the login page [login], as a person types it, and waits for the page to close. */
    fun logInOn(login: Activity) {
        val email = "login${System.nanoTime()}@bookapp.local"
        BackendSession.register(email)
        view<TextView>(login, R.id.email_input).text = email
        view<TextView>(login, R.id.password_input).text = "secret1"
        view<CheckBox>(login, R.id.cb_protocol).isChecked = true
        tap(login, R.id.btn_login)
        BackendSession.waitFor { login.isFinishing }
    }

    /** Back on home after another screen: it pauses and resumes, as when that screen closes. */
    fun backHome(): ActivityHome {
        home.pause().resume()
        settle()
        return home.get()
    }

    /** The screen [from] started, created as the system would create it. */
    fun next(from: Activity): FragmentActivity {
        val intent = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup().get()
        settle()
        return screen
    }

    /** Lets the app's work (requests, stores, delayed posts) finish while the main looper turns. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun views(screen: Activity): List<View> {
        val all = mutableListOf<View>()
        fun walk(view: View) {
            all += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        dialogs(screen).forEach { walk(it.window!!.decorView) }
        walk(screen.window.decorView)
        return all.filter { it.isShown }
    }

    private fun dialogs(screen: Activity): List<Dialog> {
        val found = mutableListOf<Dialog>()
        fun collect(manager: FragmentManager): Unit = manager.fragments.forEach { fragment ->
            (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.let { found += it }
            if (fragment.isAdded) collect(fragment.childFragmentManager)
        }
        collect((screen as FragmentActivity).supportFragmentManager)
        return found
    }

    fun <T : View> view(screen: Activity, id: Int): T = views(screen).first { it.id == id } as T

    fun shows(screen: Activity, text: String) = views(screen).any { (it as? TextView)?.text?.toString() == text }

    fun tap(screen: Activity, id: Int) {
        view<View>(screen, id).performClick()
        settle()
    }

    /** Taps what shows [text]: the view itself or the row holding it. */
    fun tap(screen: Activity, text: String) {
        var view = views(screen).first { (it as? TextView)?.text?.toString() == text }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        settle()
    }
}
