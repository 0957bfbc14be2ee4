/*
 * Holds the report reasons found under the "reason_list" JSON key, an empty list when absent.
 */
package app.book.say

import com.google.gson.annotations.SerializedName

data class ReportReasonList(
    @SerializedName("reason_list")
    val reason_list: List<ReportReasonItem> = emptyList()
)
