package app.task

import android.os.Looper
import androidx.core.view.children
import app.BackendSession
import app.BackendSession.waitFor
import app.binding.ItemIntegralRecordBinding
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

/** The reward record tabs (/app/fragment_task_record) against the backend replacement, for a new user. */
@RunWith(RobolectricTestRunner::class)
class TaskRecordPagesTest {
    @Before
    fun logIn() = BackendSession.logIn("taskrec${System.nanoTime()}@bookapp.local")

    @After
    fun logOut() = BackendSession.logOut()

    @Test
    fun theTicketTabListsTheSignInReward() {
        runBlocking { UserApiService.service().signIn() }
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_task_record").navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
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
}
