package app.friend2

data class SearchUser(
    @ia.b("uuid")
    val uuid: String = "",
    @ia.b("nickname")
    val nickname: String = "",
    @ia.b("avatar")
    val avatar: String = "",
    @ia.b("is_friend")
    val is_friend: Int = 0,
) {
    /**
     * Only the value 1 means friend; 0 or any other value reads as false.
     */
    val isFriend: Boolean
        get() = is_friend == 1
}
