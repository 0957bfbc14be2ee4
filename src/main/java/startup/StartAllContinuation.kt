/*
 * Executes each task in the set via the manager, in iteration order.
 */
package startup

import tasks.TaskInfo
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.startAll(
            tasks: Set<TaskInfo>, manager: CTaskManager
        ) {
    tasks.forEach { manager.execute(it) }
}
