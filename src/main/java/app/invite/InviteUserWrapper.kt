package app.invite

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to zero, an empty string or an empty list, so an instance can be built with
 * any keys absent.
 */
data class InviteUserWrapper (
    @SerializedName("ticket_count") val ticket_count: Int = 0,
    @SerializedName("invite_count") val invite_count: Int = 0,
    @SerializedName("invite_user_list") val userList: List<InviteUserData> = listOf(),
    @SerializedName("ticket") val ticket: Int = 0,
    @SerializedName("must_num") val must_num: Int = 0,
) {
    /**
     * invite_date is the only var, so it alone can be reassigned after construction.
     */
    data class InviteUserData (
        @SerializedName("uuid") val uuid: String = "",
        @SerializedName("nickname") val nickname: String = "",
        @SerializedName("avatar") val avatar: String = "",
        @SerializedName("read_time") val readTime: Int = 0,
        @SerializedName("fav_book_num") val favBookNum: Int = 0,
        @SerializedName("invite_date") var invite_date: String = "",
        @SerializedName("tips") val tips: String = ""
    )
}
