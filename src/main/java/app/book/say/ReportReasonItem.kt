/*
 * Holds one report reason from JSON, an id and its text, both empty strings by default.
 */
package app.book.say

import com.google.gson.annotations.SerializedName

data class ReportReasonItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("reason")
    val reason: String = ""
)
