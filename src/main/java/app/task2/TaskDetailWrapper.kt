package app.task2

import meta.annotation.NameAlias

/**
 * Every field is nullable, and list defaults to null rather than an empty list.
 */
data class TaskDetailWrapper(
    @NameAlias("total_ticket") private val totalTicket: String? = "",
    @NameAlias("task_total_ticket") private val taskTotalTicket: String? = "",
    @NameAlias("task_list") val list: List<TaskData>? = null,
    @NameAlias("task_count") private val taskCount: String? = ""
)
