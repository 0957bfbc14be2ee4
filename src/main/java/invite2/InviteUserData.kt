/*
 * Gson model of one invited user in which every field, including the count and date fields, is
 * kept as a raw nullable string.
 */
package invite2

import com.google.gson.annotations.SerializedName

data class InviteUserData(
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("read_time")
    var readTime: String? = null,
    @SerializedName("last_read_date")
    var lastReadDate: String? = null,
    @SerializedName("fav_book_num")
    var favBookNum: String? = null,
    @SerializedName("vip_end_date")
    var vip_end_date: String? = null,
    @SerializedName("invite_date")
    var invite_date: String? = null
) {
    /**
     * The getter ignores every field and returns true for each instance.
     */
    val isAvailable: Boolean
        get() = true
}
