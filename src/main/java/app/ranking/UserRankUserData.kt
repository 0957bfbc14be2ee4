package app.ranking

import com.google.gson.annotations.SerializedName

import userlevel2.UserLevelData

/**
 *
 * 用户信息
 */
data class UserRankUserData(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("ticket") val ticket: String? = null,
    @SerializedName("fans_num") private val fansNum: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("level_detail")
    private val level_detail: UserLevelData? = null,
    @SerializedName("vip_end_date") private val vip_end_date: String? = null,
    @SerializedName("midou") val midou: String? = null
)
