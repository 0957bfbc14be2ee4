/*
 * Holds one user's home page profile as parsed by Gson, with every field nullable so missing JSON
 * keys stay null; total_ticket also accepts a "ticket" key.
 */
package app.user2

import level.LevelDetail
import com.google.gson.annotations.SerializedName

data class UserHomeInfo(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("vip_end_date") val vip_end_date: String?,
    @SerializedName("sex") val sex: String?,
    @SerializedName("total_ticket", alternate = ["ticket"]) val total_ticket: String?,
    @SerializedName("chapters_read") val chapters_read: String?,
    @SerializedName("create_date") val create_date: String?,
    @SerializedName("read_day") val read_day: String?,
    @SerializedName("read_done") val read_done: String?,
    @SerializedName("says_count") val says_count: String?,
    @SerializedName("be_like_count") val be_like_count: String?,
    @SerializedName("badge_count") val badge_count: String?,
    @SerializedName("level_detail") val level_detail: LevelDetail?,
) {
    /**
     * A user counts as VIP only when vip_end_date is non-empty and not "0": null, "" and "0" give
     * false, any other string gives true.
     */
    val isVip get() = !(vip_end_date.isNullOrEmpty() || vip_end_date == "0")

}
