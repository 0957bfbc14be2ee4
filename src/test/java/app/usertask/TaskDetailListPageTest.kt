package app.usertask

import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import app.BackendSession
import app.BackendSession.waitFor
import app.usertask.ui.TaskDetailListFragment
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/** The task reward list (/app/fragment_task_detail_list) against the backend replacement, for a new user. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailListPageTest {
    @Before
    fun logIn() = BackendSession.logIn("taskdetail${System.nanoTime()}@bookapp.local")

    @After
    fun logOut() = BackendSession.logOut()

    @Test
    fun theListShowsTheSignInRewardAndTheTotals() {
        runBlocking { UserApiService.service().signIn() }
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_task_detail_list").navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<TaskDetailListFragment>().single().viewBinding
        waitFor { page.rvItems.childCount > 0 }
        val rows = page.rvItems.children.mapNotNull { it.findViewById<TextView>(R.id.content_text)?.text?.toString() }.toList()
        assertTrue(rows.toString(), rows.any { it.startsWith("签到") })
        assertEquals(rows.size.toString(), page.totalDoneCount.text.toString())
        assertTrue(page.totalTicket.text.toString().toInt() > 0)
    }
}
