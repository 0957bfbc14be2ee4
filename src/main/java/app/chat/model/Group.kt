package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * desc   : 聊天群组信息
 */
data class Group(
    @SerializedName("id") val id: String = "",
    @SerializedName("group_name") val group_name: String = "",
    @SerializedName("group_avatar") val group_avatar: String = "",
)
