/*
 * A Gson-mapped user ranking: a ticket count and a rank string that is read as an integer.
 */
package app.ranking

import com.google.gson.annotations.SerializedName

/**
 *
 * 用户排名
 */
data class UserRankData(
    @SerializedName("ticket_num") val ticketNum: String? = "",
    @SerializedName("rank") private val rank: String? = ""
) {
    /**
     * A null or non-numeric rank, such as "" or "abc", gives 0.
     */
    val rankInt: Int
        get() = rank?.toIntOrNull() ?: 0
}
