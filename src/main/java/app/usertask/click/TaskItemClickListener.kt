package app.usertask.click

import android.view.View
import app.task2.TaskData
import com.mileno.book.common.usercenter.task.provider.TaskProvider

/**
 * A task row's tap (TaskProvider): runs the task's action from the provider's task registry in the
 * provider's activity; a task the registry does not know does nothing.
 */
class TaskItemClickListener(private val provider: TaskProvider, private val task: TaskData) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = provider.activity ?: return
        provider.taskAction.tasks[task.typeKey]?.action?.invoke(activity, task)
    }
}
