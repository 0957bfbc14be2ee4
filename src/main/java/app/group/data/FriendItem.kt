package app.group.data

import com.google.gson.annotations.SerializedName

/**
 * A user in a chat list (group members, at-user list, a group apply's or invite's inviter).
 */
data class FriendItem(
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("is_friend")
    val is_friend: Int = 0,
    @SerializedName("remark")
    val remark: String = "",
) {
    val name: String get() = nickname

    val isFriend: Boolean get() = is_friend == 1

    fun getAvatarUrl(): String = avatar
}

/** The member's nickname, in the getter form the group page calls. */
fun FriendItem.getNickname(): String = nickname
