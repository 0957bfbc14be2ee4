package app.invite

import meta.annotation.b

/**
 * Every field defaults to zero, an empty string or an empty list, so an instance can be built with
 * any keys absent.
 */
data class InviteUserWrapper (
    @b("ticket_count") val ticket_count: Int = 0,
    @b("invite_count") val invite_count: Int = 0,
    @b("invite_user_list") val userList: List<InviteUserData> = listOf(),
    @b("ticket") val ticket: Int = 0,
    @b("must_num") val must_num: Int = 0,
) {
    /**
     * invite_date is the only var, so it alone can be reassigned after construction.
     */
    data class InviteUserData (
        @b("uuid") val uuid: String = "",
        @b("nickname") val nickname: String = "",
        @b("avatar") val avatar: String = "",
        @b("read_time") val readTime: Int = 0,
        @b("fav_book_num") val favBookNum: Int = 0,
        @b("invite_date") var invite_date: String = "",
        @b("tips") val tips: String = ""
    )
}
