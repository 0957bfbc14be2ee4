/*
 * Gson wrapper of ticket records, with totals kept as strings; list is null, not empty, when
 * absent.
 */
package task

import com.google.gson.annotations.SerializedName

data class TaskDetailListWrapper (
    @SerializedName("total_ticket")
    val totalTicket: String? = "",
    @SerializedName("total_done_count")
    val totalDoneCount: String? = "",
    @SerializedName("list")
    val list: List<TaskDetailData>? = null
)
