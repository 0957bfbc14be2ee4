package app.group.data

import com.google.gson.annotations.SerializedName

/**
 * An apply to let a user into a group that the owner audits (v1/im/chat_group/list_apply); user is
 * the member who sent it.
 */
data class GroupApplyItem(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("inviter")
    val user: FriendItem = FriendItem(),
    @SerializedName("group")
    val group: GroupDetail = GroupDetail(),
)
