package app.task2

import com.google.gson.annotations.SerializedName

/**
 * taskTotalTicket and taskCount are Ints here, while totalTicket stays a String.
 */
data class TaskListWrapNew(
    @SerializedName("total_ticket") private val totalTicket: String = "",
    @SerializedName("task_list") val taskList: TaskList = TaskList(),
    @SerializedName("task_total_ticket") private val taskTotalTicket: Int = 0,
    @SerializedName("task_count") private val taskCount: Int = 0,
    @SerializedName("ticket_earn_today") val ticket_earn_today: Int = 0,
    @SerializedName("gold_earn_today") val gold_earn_today: Int = 0,
    @SerializedName("read_timestamp") val read_timestamp: Int = 0
) {
    /**
     * Each category key has its own list; a missing key leaves an empty list, never null.
     */
    data class TaskList(
        @SerializedName("read_task") val readTask: List<TaskData> = emptyList(),
        @SerializedName("new") val new: List<TaskData> = emptyList(),
        @SerializedName("book") val book: List<TaskData> = emptyList(),
        @SerializedName("midou") val midou: List<TaskData> = emptyList(),
        @SerializedName("vipday") val vipday: List<TaskData> = emptyList()
    )
}
