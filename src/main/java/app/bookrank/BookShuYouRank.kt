package app.bookrank

import app.social.model.UserInfo
import meta.annotation.NameAlias

/**
 * 书友榜数据
 */
data class BookShuYouRank(
    @field:NameAlias("uuid")
    val uuid: String?,
    @field:NameAlias("ticket_sum")
    val ticket_sum: String?,
    @field:NameAlias("jia_ticket")
    val jia_ticket: String?,
    @field:NameAlias("jian_ticket")
    val jian_ticket: String?,
    @field:NameAlias("user_info")
    val user_info: UserInfo?
)
