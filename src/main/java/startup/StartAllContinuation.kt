package startup

import tasks.TaskInfo
import to.a0_2

internal suspend inline fun a0_2.startAll(
            tasks: Set<TaskInfo>, manager: CTaskManager
        ) {
    // Runs tasks one by one in set iteration order; empty sets do nothing.
    tasks.forEach { manager.execute(it) }
}
