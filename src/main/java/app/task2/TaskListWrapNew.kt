/*
 * Models the task page response, which groups tasks into five JSON sections and carries today's
 * earnings and reading time as integers. Missing keys fall back to empty lists and zeros, so
 * callers can walk every section without null checks.
 */
package app.task2

import com.google.gson.annotations.SerializedName

/**
 * The totals and task count are private and have no accessors. Only the sections and today's
 * figures are reachable.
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
    // The task page's names for today's earnings and reading time.
    val ticketEarnToday get() = ticket_earn_today
    val goldEarnToday get() = gold_earn_today
    /**
     * This is held as an Int, so Gson rejects a JSON number outside Int range rather than
     * truncating it.
     */
    val readTimestamp get() = read_timestamp

    /**
     * Each section keeps its JSON key as its field name. The getters below give the names the page
     * uses.
     */
    data class TaskList(
        @SerializedName("read_task") val readTask: List<TaskData> = emptyList(),
        @SerializedName("new") val new: List<TaskData> = emptyList(),
        @SerializedName("book") val book: List<TaskData> = emptyList(),
        @SerializedName("midou") val midou: List<TaskData> = emptyList(),
        @SerializedName("vipday") val vipday: List<TaskData> = emptyList()
    ) {
        // The task page's sections: reading, newcomer, daily (book), coin (midou) and VIP tasks.
        val readTasks get() = readTask
        val newerTasks get() = new
        val dailyTasks get() = book
        val coinTasks get() = midou
        val vipTasks get() = vipday
    }
}
