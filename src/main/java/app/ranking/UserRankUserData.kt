package app.ranking

import userlevel2.UserLevelData

/**
 *
 * 用户信息
 */
data class UserRankUserData(
    @ia.b("uuid") val uuid: String? = null,
    @ia.b("ticket") val ticket: String? = null,
    @ia.b("fans_num") private val fansNum: String? = null,
    @ia.b("avatar") val avatar: String? = null,
    @ia.b("nickname") val nickname: String? = null,
    @ia.b("level_detail")
    private val level_detail: UserLevelData? = null,
    @ia.b("vip_end_date") private val vip_end_date: String? = null,
    @ia.b("midou") val midou: String? = null
)
