/*
 * Wraps a task-detail response. Only the task list is readable, and it may be null, while the
 * ticket totals and task count stay private nullable strings.
 */
package app.task2

import com.google.gson.annotations.SerializedName

data class TaskDetailWrapper(
    @SerializedName("total_ticket") private val totalTicket: String? = "",
    @SerializedName("task_total_ticket") private val taskTotalTicket: String? = "",
    @SerializedName("task_list") val list: List<TaskData>? = null,
    @SerializedName("task_count") private val taskCount: String? = ""
)
