package app.usertask.ui

import app.task2.TaskData
import com.mileno.book.common.usercenter.UserApiService
import me.wcy.common.net.apiCall

/**
 * Starts the task list's sign-in task: while it is not done today, signs the user in; once the
 * server takes it, the list reloads in place and shows the task done.
 */
internal suspend fun signInTask(task: TaskData, fragment: TaskListFragment) {
    if (task.doneCount >= task.mustNum) return
    if (apiCall { UserApiService.service().signIn() }.isSuccess) {
        TaskListFragment.loadData(fragment, false)
    }
}
