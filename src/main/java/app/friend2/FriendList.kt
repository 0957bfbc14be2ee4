package app.friend2

/**
 * A missing list defaults to empty rather than null.
 */
data class FriendList(
    @ia.b("list")
    val list: List<FriendData> = emptyList(),
)
