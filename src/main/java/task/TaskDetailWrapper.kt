package task

import com.google.gson.annotations.SerializedName

/**
 * task_list maps to list, which defaults to null, so check before iterating.
 */
data class TaskDetailWrapper (
    @SerializedName("total_ticket")
    val totalTicket: String? = "",
    @SerializedName("task_total_ticket")
    val taskTotalTicket: String? = "",
    @SerializedName("task_list")
    val list: List<TaskData>? = null,
    @SerializedName("task_count")
    val taskCount: String? = ""
)
