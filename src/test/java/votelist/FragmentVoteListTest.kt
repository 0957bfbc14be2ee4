/*
 * Drives the vote page under Robolectric against the backend session. One test reaches the page
 * through the topic page's vote button, and the other routes to it directly. Both build
 * FragmentContainerBizActivity from the intent of the next started activity. Both then wait for
 * the poll, which loads after the screen is set up. The texts helper flattens every TextView into
 * one list in layout order, so assertions can compare the strings that are shown.
 */
package votelist

import app.valneren.ShadowNativeEngine
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.topic.NavigationClickListener
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Assert.assertTrue
import androidx.fragment.app.DialogFragment
import app.BackendSession
import app.BackendSession.views
import org.robolectric.shadows.ShadowToast
import router.RouteBuilder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The topic page's vote button opens the vote page, which shows the backend replacement's poll and its options. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class FragmentVoteListTest {

    /**
     * Walks depth-first with children in index order, so the list follows layout order. A view
     * that is neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun voteButtonOpensThePolls() {
        val app = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        NavigationClickListener.VOTE.onClick(View(app))
        // The click only starts an activity, and Robolectric records the intent instead of
        // launching it, so the test builds the host from that intent.
        val intent = shadowOf(app).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get()
        val root = host.window.decorView
        // Waits up to 30 seconds for the question to show, idling the main looper every 10 ms. On
        // timeout the assertion below fails instead of the test hanging.
        val end = System.currentTimeMillis() + 30_000
        while ("你更喜欢哪种结局？" !in texts(root) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val shown = texts(root)
        // The question is matched by equality, and the options by the ending they share. The check
        // is that the question comes first, then the three options in order.
        assertEquals(listOf("你更喜欢哪种结局？", "圆满结局", "开放式结局", "悲剧结局"),
            shown.filter { it == "你更喜欢哪种结局？" || it.endsWith("结局") })
    }

    /** An option asks a logged-out reader to log in; a logged-in reader's tap votes, and the poll shows the choice. */
    @Test
    fun anOptionAsksToLogInThenVotes() {
        // nanoTime makes the account address unique for each run.
        BackendSession.logIn("vote.${System.nanoTime()}@bookapp.local")
        BackendSession.logOut()
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_vote").navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // This runs again on each call, so it reads the current view tree. It finds the option's
        // TextView, then climbs to the first ancestor with a click listener, or to the root.
        val option = { views(host.window.decorView).first { (it as? TextView)?.text == "开放式结局" }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() || v.parent !is View } } }
        // The first lookup needs the options on screen, because first() throws when no view
        // matches.
        BackendSession.waitFor(30_000) { "开放式结局" in texts(host.window.decorView) }
        // The reader is logged out at the tap, so the tap should open the login prompt as a
        // DialogFragment.
        BackendSession.logOut()
        option().performClick()
        BackendSession.waitFor { host.supportFragmentManager.fragments.any { it is DialogFragment } }
        // single() fails if more than one dialog is open.
        host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dismiss()

        BackendSession.logIn("vote.${System.nanoTime()}@bookapp.local")
        option().performClick()
        // True when any view showing the option's text, or one of its ancestors, is marked
        // selected.
        val chosen = { views(host.window.decorView).filter { (it as? TextView)?.text == "开放式结局" }
            .any { generateSequence(it) { v -> v.parent as? View }.any { v -> v.isSelected } } }
        BackendSession.waitFor { ShadowToast.getLatestToast() != null && chosen() }
        assertEquals("投票成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text)
        assertTrue(chosen())
    }

}
