/*
 * Extension that hands a single task straight to the manager's execute.
 */
package startup

import tasks.TaskInfo
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.afterExecute(manager: CTaskManager, task: TaskInfo) {
    manager.execute(task)
}
