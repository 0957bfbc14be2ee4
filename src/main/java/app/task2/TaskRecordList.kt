package app.task2

import meta.annotation.NameAlias

data class TaskRecordList(
    @NameAlias("total_ticket") val totalTicket: String = "",
    @NameAlias("total_done_count") val totalDoneCount: Int = 0,
    @NameAlias("list") val list: List<TaskRecordData> = emptyList()
) {
    /**
     * createDate is kept as text and createTime as a Long; absent fields default to zero or empty.
     */
    data class TaskRecordData(
        @NameAlias("ticket") val ticket: Int = 0,
        @NameAlias("midou") val midou: Int = 0,
        @NameAlias("vipday") val vipday: Int = 0,
        @NameAlias("content") val content: String = "",
        @NameAlias("create_date") val createDate: String = "",
        @NameAlias("create_time") val createTime: Long = 0
    )
}
