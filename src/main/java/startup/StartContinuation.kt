package startup

import tasks.TaskInfo
import to.a0_2

/**
 * Same as afterExecute: runs the single task through the manager.
 */
internal suspend inline fun a0_2.start(manager: CTaskManager, task: TaskInfo) {
    manager.execute(task)
}
