/*
 * Gson model of a ticket top list and a user rank, both nullable.
 */
package app.mivomex

import com.google.gson.annotations.SerializedName

data class BookMivoMexData(
    @SerializedName("ticket_top") val ticketUserList: List<UserRankUserData>? = null, @SerializedName("user_rank") val userRank: UserRankData? = null
)
