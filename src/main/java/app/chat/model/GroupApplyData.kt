package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * desc   : 入群申请信息
 */
data class GroupApplyData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("group_id") private val group_id: Long = 0,
    @SerializedName("invitee_uuid") private val invitee_uuid: String = "",
    @SerializedName("invitee") val invitee: ChatUser = ChatUser(),
    @SerializedName("inviter_uuid") private val inviter_uuid: String = "",
    @SerializedName("inviter") val inviter: ChatUser = ChatUser(),
    @SerializedName("create_date") private val create_date: String = "",
    @SerializedName("status") private val status: Int = 0
)
