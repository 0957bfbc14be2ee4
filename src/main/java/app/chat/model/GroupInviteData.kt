/*
 * Holds one group invitation as parsed by Gson from snake_case JSON keys; since every field has a
 * default, a key absent from the JSON keeps its default value.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class GroupInviteData(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("group_id")
    val group_id: Long = 0L,
    @SerializedName("inviter_uuid")
    val inviter_uuid: String = "",
    @SerializedName("inviter")
    val inviter: ChatUser = ChatUser(),
    @SerializedName("group")
    val group: GroupDetailData? = GroupDetailData(),
    @SerializedName("create_date")
    val create_date: String = "",
    @SerializedName("status")
    val status: Int = 0
)
