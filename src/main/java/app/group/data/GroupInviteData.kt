package app.group.data

import meta.annotation.NameAlias

/**
 * All fields have defaults, so it builds with no arguments; only group may be null.
 */
data class GroupInviteData(
    @NameAlias("id")
    val id: Long = 0,
    @NameAlias("group_id")
    val group_id: Long = 0,
    @NameAlias("inviter_uuid")
    val inviter_uuid: String = "",
    @NameAlias("inviter")
    val inviter: FriendItem = FriendItem(),
    @NameAlias("group")
    val group: GroupDetail? = GroupDetail(),
    @NameAlias("create_date")
    val create_date: String = "",
    @NameAlias("status")
    val status: Int = 0,
)
