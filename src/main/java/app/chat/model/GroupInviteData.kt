package app.chat.model

import bc.b_2

/**
 * All fields have defaults, so it builds with no arguments; only group is nullable.
 */
data class GroupInviteData(
    @b_2("id")
    val id: Long = 0L,
    @b_2("group_id")
    val group_id: Long = 0L,
    @b_2("inviter_uuid")
    val inviter_uuid: String = "",
    @b_2("inviter")
    val inviter: ChatUser = ChatUser(),
    @b_2("group")
    val group: GroupDetailData? = GroupDetailData(),
    @b_2("create_date")
    val create_date: String = "",
    @b_2("status")
    val status: Int = 0
)
