/*
 * Starts a single task by passing it to the manager's execute.
 */
package startup

import tasks.TaskInfo
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.start(manager: CTaskManager, task: TaskInfo) {
    manager.execute(task)
}
