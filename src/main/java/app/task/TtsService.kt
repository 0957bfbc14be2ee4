package app.task

import androidx.fragment.app.FragmentActivity
import app.task2.TaskData
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.CoroutineScope

/**
 * What runs after a task's rewarded ad was watched (LoadNextPageAction): reports it to the server
 * (v1/stimulate_done_new); once the server takes it, the task counts one more and the task list
 * reloads. A failed report changes nothing.
 */
class TtsService(
    @Suppress("UNUSED_PARAMETER") activity: FragmentActivity,
    private val task: TaskData,
    private val registry: TaskRegistry
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { UserApiService.create().getStimulateDone() }.getOrNull()
        if (result?.isSuccess() == true) {
            task.doneCount++
            registry.refreshCallback()
        }
    }
}
