/*
 * Models a page of task reward records: a total ticket string, a done count and the list of
 * records. Each defaults to empty or zero when absent.
 */
package app.task2

import com.google.gson.annotations.SerializedName

data class TaskRecordList(
    @SerializedName("total_ticket") val totalTicket: String = "",
    @SerializedName("total_done_count") val totalDoneCount: Int = 0,
    @SerializedName("list") val list: List<TaskRecordData> = emptyList()
) {
    /**
     * Each record carries separate ticket, midou and vipday amounts, its text content, and both a
     * date string and a numeric createTime.
     */
    data class TaskRecordData(
        @SerializedName("ticket") val ticket: Int = 0,
        @SerializedName("midou") val midou: Int = 0,
        @SerializedName("vipday") val vipday: Int = 0,
        @SerializedName("content") val content: String = "",
        @SerializedName("create_date") val createDate: String = "",
        @SerializedName("create_time") val createTime: Long = 0
    )
}
