package app.task

import app.valneren.ShadowNativeEngine
import android.os.Looper
import androidx.core.view.children
import app.BackendSession
import app.BackendSession.waitFor
import android.widget.TextView
import app.binding.ItemIntegralRecordBinding
import app.ui.binding.TripleTextBinding
import app.usercenter.sign.SignListRoute
import app.usercenter.UserCenter
import app.usertask.ui.TaskDetailListFragment
import com.hjq.shape.view.ShapeButton
import com.mileno.book.R
import com.mileno.book.common.usercenter.sign.FragmentSignList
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
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/**
 * The reward record pages (/app/fragment_task_record, /app/fragment_task_detail_list, /app/fragment_sign_list) against
 * the backend replacement, for a new user who signed in today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class TaskRecordPagesTest {
    @Before
    fun logIn() = BackendSession.logIn("taskrec${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /** Signs in for today, opens the page with [open] and gives its host. */
    private fun signInAndOpen(open: () -> Unit): FragmentContainerBizActivity {
        runBlocking { UserApiService.service().signIn() }
        open()
        return Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun route(page: String): () -> Unit = { RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", page).navigate() }

    @Test
    fun theTicketTabListsTheSignInReward() {
        val host = signInAndOpen(route("/app/fragment_task_record"))
        val tabs = host.supportFragmentManager.fragments.filterIsInstance<TaskTabsFragment>().single()
        waitFor { tabs.childFragmentManager.fragments.any { it is TaskRecordListFragment } }
        val list = tabs.childFragmentManager.fragments.filterIsInstance<TaskRecordListFragment>().first()
        waitFor { (list.viewBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        val rows = list.viewBinding.recyclerView.adapter!!.itemCount
        assertTrue(rows > 0)
        // The first tab is the tickets' ("book"): its total counts the rows the server keeps for them.
        assertEquals(rows.toString(), list.viewBinding.totalDone.text.toString())
        val texts = list.viewBinding.recyclerView.children.map { ItemIntegralRecordBinding.bind(it).tvContent.text.toString() }.toList()
        assertTrue(texts.toString(), texts.any { it.startsWith("签到") })
    }

    @Test
    fun theTaskRewardListShowsTheSignInRewardAndTheTotals() {
        val host = signInAndOpen(route("/app/fragment_task_detail_list"))
        val page = host.supportFragmentManager.fragments.filterIsInstance<TaskDetailListFragment>().single().viewBinding
        // The list's load-more footer can come before the rows: wait for a record row.
        waitFor { page.rvItems.children.any { it.findViewById<TextView>(R.id.content_text) != null } }
        val rows = page.rvItems.children.mapNotNull { it.findViewById<TextView>(R.id.content_text)?.text?.toString() }.toList()
        assertTrue(rows.toString(), rows.any { it.startsWith("签到") })
        // Both totals come with the page: every record the user has, and the tickets they add up to.
        assertEquals(rows.size.toString(), page.totalDoneCount.text.toString())
        assertTrue(page.totalTicket.text.toString().toInt() > 0)
    }

    /** The sign-in panel's record button opens today's sign-in with the ticket total and the streak. */
    @Test
    fun theSignInRecordsShowTodaysSignInWithTheTotals() {
        val host = signInAndOpen { SignListRoute.invoke(ShapeButton(RuntimeEnvironment.getApplication())) }
        val page = host.supportFragmentManager.fragments.filterIsInstance<FragmentSignList>().single().viewBinding
        waitFor { page.rvItems.children.any { runCatching { TripleTextBinding.bind(it) }.isSuccess } }
        val row = TripleTextBinding.bind(page.rvItems.children.first())
        assertEquals("签到第1天", row.valueText.text.toString())
        assertEquals("1", page.emptyText.text.toString())
        assertTrue(row.titleText.text.startsWith("+"))
        runBlocking { UserCenter.refreshUserInfo() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UserCenter.userInfoLiveData.value?.totalTicket, page.titleText.text.toString())
    }
}
