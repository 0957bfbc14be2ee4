package task

import com.google.gson.annotations.SerializedName

/**
 * task_list maps to taskList, which defaults to null, so check before iterating.
 */
data class TaskDetailWrapper (
    @SerializedName("total_ticket")
    val totalTicket: String? = "",
    @SerializedName("task_total_ticket")
    val taskTotalTicket: String? = "",
    @SerializedName("task_list")
    val taskList: List<app.task2.TaskData>? = null,
    @SerializedName("task_count")
    val taskCount: String? = ""
)
