package app.ranking

import app.util.parseIntOrDefault

/**
 *
 * 用户排名
 */
data class UserRankData(
    @ia.b("ticket_num") val ticketNum: String? = "",
    @ia.b("rank") private val rank: String? = ""
) {
    /**
     * A null rank yields 0. Otherwise the value is parsed with 0 as the default.
     */
    val rankInt: Int
        get() = rank?.parseIntOrDefault(0) ?: 0
}
