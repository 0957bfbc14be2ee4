package app.task2

import meta.annotation.NameAlias

/**
 * taskTotalTicket and taskCount are Ints here, while totalTicket stays a String.
 */
data class TaskListWrapNew(
    @NameAlias("total_ticket") private val totalTicket: String = "",
    @NameAlias("task_list") val taskList: TaskList = TaskList(),
    @NameAlias("task_total_ticket") private val taskTotalTicket: Int = 0,
    @NameAlias("task_count") private val taskCount: Int = 0,
    @NameAlias("ticket_earn_today") val ticket_earn_today: Int = 0,
    @NameAlias("gold_earn_today") val gold_earn_today: Int = 0,
    @NameAlias("read_timestamp") val read_timestamp: Int = 0
) {
    /**
     * Each category key has its own list; a missing key leaves an empty list, never null.
     */
    data class TaskList(
        @NameAlias("read_task") val readTask: List<TaskData> = emptyList(),
        @NameAlias("new") val new: List<TaskData> = emptyList(),
        @NameAlias("book") val book: List<TaskData> = emptyList(),
        @NameAlias("midou") val midou: List<TaskData> = emptyList(),
        @NameAlias("vipday") val vipday: List<TaskData> = emptyList()
    )
}
