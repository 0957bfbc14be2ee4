package app.ranking

import com.google.gson.annotations.SerializedName

/**
 *
 * 书籍月票排行榜数据
 */
data class BookMivoMexData(
    @SerializedName("ticket_top") val ticketUserList: List<UserRankUserData>? = null,
    @SerializedName("user_rank") val userRank: UserRankData? = null
)
