package startup

import tasks.TaskInfo
import to.a0_2

/**
 * Inlined at each call site; hands the task straight to the manager.
 */
internal suspend inline fun a0_2.afterExecute(manager: CTaskManager, task: TaskInfo) {
    manager.execute(task)
}
