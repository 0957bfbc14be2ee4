/*
 * Exercises RefreshLoadMoreHelper and RefreshLoadMoreController on real SmartRefreshLayout and
 * SwipeRecyclerView views, with counters and bare Job objects as the load work. The row counts
 * decide whether another page is asked for, and the jobs set on the objects show which loads a
 * refresh cancels.
 */
package refreshlist

import app.list.RefreshLoadMoreController
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * Pages below 20 rows in all ask for the next page at once; a failed page is asked for again; a refresh, by a tap or
 * by a pull, drops the loads still out (the category page's second load showed its list empty).
 */
@RunWith(RobolectricTestRunner::class)
class RefreshLoadMoreHelperTest {
    @Test
    fun aShortListLoadsMoreAndAFailedPageRepeats() {
        val context = RuntimeEnvironment.getApplication()
        val helper = RefreshLoadMoreHelper(SmartRefreshLayout(context), SwipeRecyclerView(context))
        var loads = 0
        helper.enableLoadMore { loads++ }
        // 12 rows is below 20, so the load-more lambda is expected to run at once.
        helper.onDataLoaded(12)
        assertEquals(1, loads)
        helper.incrementPage()
        // 12 + 10 = 22 rows in all reaches 20, so no further load is asked for and the count stays
        // at 1.
        helper.finishLoadMore(10)
        assertEquals(1, loads)
        helper.incrementPage()
        helper.showLoadError()
        // After the error the page number must read 1, so the next load asks for the failed page
        // again.
        assertEquals(1, helper.getPage())
    }

    @Test
    fun aRefreshDropsTheLoadsStillOut() {
        val context = RuntimeEnvironment.getApplication()
        val helper = RefreshLoadMoreHelper(SmartRefreshLayout(context), SwipeRecyclerView(context))
        val jobs = mutableListOf<Job>()
        helper.startRefresh { helper.refreshJob = Job().also { jobs += it } }
        helper.loadMoreJob = Job()
        helper.refresh()
        helper.onRefresh(helper.smartRefreshLayout)
        // The lambda runs once per refresh() or onRefresh call, so jobs[0] is the tap's job and
        // jobs[1] the pull's: the pull cancels the earlier refresh and the load-more job but not
        // its own new one.
        assertEquals(listOf(true, true, false), listOf(jobs[0].isCancelled, helper.loadMoreJob!!.isCancelled, jobs[1].isCancelled))
        val controller = RefreshLoadMoreController(SmartRefreshLayout(context), SwipeRecyclerView(context))
        controller.setOnRefresh { controller.refreshJob = Job().also { jobs += it } }
        controller.refresh()
        controller.onRefresh(controller.smartRefreshLayout)
        // The controller follows the same rule: jobs[2] from refresh() is cancelled by the pull,
        // and jobs[3] stays active.
        assertEquals(listOf(true, false), listOf(jobs[2].isCancelled, jobs[3].isCancelled))
    }

    @Test
    fun aRetryLoadsOnce() {
        val context = RuntimeEnvironment.getApplication()
        val helper = RefreshLoadMoreHelper(SmartRefreshLayout(context), SwipeRecyclerView(context))
        val controller = RefreshLoadMoreController(SmartRefreshLayout(context), SwipeRecyclerView(context))
        var loads = 0
        helper.startRefresh { loads++ }
        controller.setOnRefresh { loads++ }
        helper.refresh(true)
        controller.refresh(true)
        // Idling five seconds lets any delayed retry run; a total of 2 means each of the two
        // objects loaded exactly once for refresh(true).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(2, loads)
    }
}
