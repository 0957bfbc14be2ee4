package app.friend2

/**
 * Nothing ties count to list.size; missing fields fall back to 0 and an empty list.
 */
data class FriendApplyList(
    @ia.b("count")
    val count: Int = 0,
    @ia.b("list")
    val list: List<FriendData> = ArrayList(),
)
