/*
 * Gson-mapped pairing of one message body with its brief group info.
 */
package app.group.data

import com.google.gson.annotations.SerializedName

data class GroupMessage(
    @SerializedName("message")
    val message: MessageBody = MessageBody(),
    @SerializedName("group")
    val group: GroupBrief = GroupBrief()
)
