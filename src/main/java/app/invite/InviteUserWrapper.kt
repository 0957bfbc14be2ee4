/*
 * Gson-mapped model of invite data: ticket and invite counters plus the list of invited users,
 * each key bound by @SerializedName. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package app.invite

import com.google.gson.annotations.SerializedName

data class InviteUserWrapper (
    @SerializedName("ticket_count") val ticketCount: Int = 0,
    @SerializedName("invite_count") val inviteCount: Int = 0,
    @SerializedName("invite_user_list") val userList: List<InviteUserData> = listOf(),
    @SerializedName("ticket") val ticket: Int = 0,
    @SerializedName("must_num") val mustNum: Int = 0,
) {
    /**
     * inviteDate is the only var, so it alone can be reassigned after construction.
     */
    data class InviteUserData (
        @SerializedName("uuid") val uuid: String = "",
        @SerializedName("nickname") val nickname: String = "",
        @SerializedName("avatar") val avatar: String = "",
        @SerializedName("read_time") val readTime: Int = 0,
        @SerializedName("fav_book_num") val favBookNum: Int = 0,
        @SerializedName("invite_date") var inviteDate: String = "",
        @SerializedName("tips") val tips: String = ""
    )
}
