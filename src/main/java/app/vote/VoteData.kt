/*
 * Gson model of a vote with its id, title, voted value, creation date string and options; each
 * serialized name equals its property name, and each property has a default.
 */
package app.vote

import com.google.gson.annotations.SerializedName

data class VoteData(
    @SerializedName("id")
    val id: Long=0,
    @SerializedName("title")
        val title: String = "",
    @SerializedName("voted")
    val voted: Int = 0,
    @SerializedName("create_date")
    val create_date: String = "",
    @SerializedName("options")
    val options: List<VoteOption> = emptyList()
)
