/*
 * Opens the help question list by its route, waits for the server's questions, taps the first one
 * and checks that the detail page shows the same question with its answer. Each test logs in with
 * an address made unique by the nano time, then closes screens and logs out afterwards. openedHost
 * takes the next started intent off the queue, so it is called once per navigation.
 */
package app.help

import app.valneren.ShadowNativeEngine
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/** The help pages opened by their routes, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class UseHelpPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("help${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * Takes the next started intent from the shadow application, builds the host activity from it
     * and idles the main looper so the page's first work runs.
     */
    private fun openedHost() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
        shadowOf(app).nextStartedActivity).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The list shows the server's questions; a tapped question opens its answer on the detail page. */
    @Test
    fun aTappedQuestionOpensItsAnswer() {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_use_help").navigate()
        val list = openedHost().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount > 0 }
        val first = list.children.first()
        assertEquals("推荐票有什么用？", first.findViewById<TextView>(R.id.tv_content).text.toString())

        first.performClick()
        // peek rather than next, so the intent stays queued for openedHost to take.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val detail = openedHost()
        // The detail page shows the question in right_text and the answer in left_text.
        assertEquals("推荐票有什么用？", detail.findViewById<TextView>(R.id.right_text).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.left_text).text.startsWith("推荐票可以投给喜欢的书"))
    }
}
