package app.book.say

import bc.SerializedName

/**
 * Both fields default to empty strings, never null, when left out.
 */
data class ReportReasonItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("reason")
    val reason: String = ""
)
