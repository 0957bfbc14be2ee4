/*
 * Gson model holding a ticket count and a rank as strings.
 */
package app.mivomex

import com.google.gson.annotations.SerializedName

data class UserRankData(
    @SerializedName("ticket_num") val ticketNum: String? = "", @SerializedName("rank") val rank: String? = ""
) {
    /**
     * A rank that is not a whole number, such as "12a", also returns 0.
     */
    fun getRank(): Int {
        // 为空时返回 0
        return this.rank?.let { (it.toIntOrNull() ?: 0) } ?: 0
    }
}
