/*
 * Opens the task list the way the mine tab's entry does and checks it against the backend
 * replacement. The entry's click only starts an activity, so the test takes the recorded intent,
 * builds a FragmentContainerBizActivity from it and finds the TaskListFragment inside. It then
 * waits until the server has answered: the sign-in row is marked done and the ranking is filled.
 * Finally it reloads the user's info and compares the ticket count and the top earner with the
 * page.
 */
package app.usertask

import app.valneren.ShadowNativeEngine
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.BackendSession
import app.BackendSession.waitFor
import app.ui.binding.LoadingDialogBinding
import app.usercenter.UserCenter
import app.usertask.ui.TaskListFragment
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.OpenTaskListClick
import kotlinx.coroutines.runBlocking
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

/** The task list (/app/fragment_task_list) opened from the mine tab's entry, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class TaskListPageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The nanoTime suffix gives each run a new address, so every test starts as a user who has
     * never signed in.
     */
    @Before
    fun logIn() = BackendSession.logIn("tasklist${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /** The list signs a new user in at once, shows the sign-in row done, and ranks the ticket earners. */
    @Test
    fun theTaskListSignsInAndShowsTheTopEarners() {
        OpenTaskListClick.invoke(TextView(app))
        // Idling the main looper runs the posted fragment work, so the TaskListFragment is
        // attached before it is looked up.
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        val page = host.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().single().viewBinding
        // Each visible row is rebound as a LoadingDialogBinding and matched by title; the result
        // is null while the rows are not laid out, which the wait below tolerates.
        fun signInRow() = (0 until page.recyclerView.childCount).map { LoadingDialogBinding.bind(page.recyclerView.getChildAt(it)) }
            .firstOrNull { it.titleText.text == "每日签到" }
        waitFor { signInRow()?.rbDone?.visibility == View.VISIBLE && page.fourthTextView.text.isNotEmpty() }
        assertEquals(View.VISIBLE, signInRow()!!.rbDone.visibility)
        // The user info is reloaded after the sign-in, so userInfoLiveData holds the server's
        // current ticket count; the idle then delivers that value to the page.
        runBlocking { UserCenter.refreshUserInfo() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UserCenter.userInfoLiveData.value?.totalTicket, page.seventhTextView.text.toString())
        assertEquals(View.VISIBLE, page.infoLayout.visibility)
        // The first slot holds the biggest earner: no fewer tickets than this user's.
        assertTrue(page.fourthTextView.text.isNotEmpty())
        // Both texts are parsed as integers, so a non-numeric text fails the test with a
        // NumberFormatException rather than an assertion.
        assertTrue(page.firstTextView.text.toString().toInt() >= page.seventhTextView.text.toString().toInt())
    }
}
