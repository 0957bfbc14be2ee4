package app.task

import androidx.fragment.app.FragmentActivity
import app.BackendSession
import app.ad.AdData
import app.task2.TaskData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A watched rewarded ad of the task page is reported to the server, and the task list reloads; at its limit, not. */
@RunWith(RobolectricTestRunner::class)
class RewardAdTaskTest {
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun aWatchedAdBelowTheLimitIsReportedAndReloadsTheTasks() {
        BackendSession.logIn("ad${System.nanoTime()}@bookapp.local")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var reloads = 0
        val registry = TaskRegistry { reloads++ }
        val task = TaskData(typeKey = "stimulate_ad", limit_num = 1)
        LoadNextPageAction(task, activity, registry).invoke(AdData())
        BackendSession.waitFor { reloads == 1 }
        assertEquals(1, reloads)
        assertEquals(1, task.doneCount)
        // At its limit the ad is not reported again.
        LoadNextPageAction(task, activity, registry).invoke(AdData())
        BackendSession.waitFor(1_000) { reloads > 1 }
        assertEquals(1, reloads)
    }
}
