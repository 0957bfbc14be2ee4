package app.ranking

/**
 *
 * 书籍月票排行榜数据
 */
data class BookMivoMexData(
    @ia.b("ticket_top") val ticketUserList: List<UserRankUserData>? = null,
    @ia.b("user_rank") val userRank: UserRankData? = null
)
