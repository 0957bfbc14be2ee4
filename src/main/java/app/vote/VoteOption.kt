/*
 * Gson model of one vote option with its id, the id of its parent vote, name, num count, selected
 * value and percent; each property has a zero or empty default.
 */
package app.vote

import com.google.gson.annotations.SerializedName

data class VoteOption(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("vote_id")
    val vote_id: Long = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("num")
    val num: Int = 0,
    @SerializedName("selected")
    val selected: Int = 0,
    @SerializedName("percent")
    val percent: Float = 0f
)
