package app.friend2

/**
 * Every field defaults to an empty string, so a default instance holds no nulls.
 */
data class FriendData(
    @ia.b("uuid")
    val uuid: String = "",
    @ia.b("nickname")
    val nickname: String = "",
    @ia.b("avatar")
    val avatar: String = "",
    @ia.b("content")
    val content: String = "",
)
