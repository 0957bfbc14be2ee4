/*
 * Holds Gson-mapped reading statistics as nullable strings, each defaulting to empty when omitted
 * in Kotlin.
 */
package app.book.model

import com.google.gson.annotations.SerializedName

data class ReadDoneBookData(
    @SerializedName("read_count") val read_count: String? = "",
    @SerializedName("read_time") val read_time: String? = "",
    @SerializedName("start_read_date") val start_read_date: String? = ""
)
