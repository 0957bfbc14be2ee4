/*
 * Gson model of one ranked user; every field is nullable and mutable, counts arrive as strings,
 * and level_detail nests a LevelDetail object.
 */
package app.mivomex

import com.google.gson.annotations.SerializedName
import level.LevelDetail

data class UserRankUserData(
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("ticket") var ticket: String? = null,
    @SerializedName("fans_num") var fansNum: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("level_detail") var level_detail: LevelDetail? = null,
    @SerializedName("vip_end_date") var vip_end_date: String? = null,
    @SerializedName("midou") var midou: String? = null
)
