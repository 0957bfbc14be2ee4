/*
 * Gson-mapped group invitation record joining the inviter, as a FriendItem, to the target group.
 */
package app.group.data

import com.google.gson.annotations.SerializedName

data class GroupInviteData(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("group_id")
    val group_id: Long = 0,
    @SerializedName("inviter_uuid")
    val inviter_uuid: String = "",
    @SerializedName("inviter")
    val inviter: FriendItem = FriendItem(),
    @SerializedName("group")
    val group: GroupDetail? = GroupDetail(),
    @SerializedName("create_date")
    val create_date: String = "",
    @SerializedName("status")
    val status: Int = 0,
)
