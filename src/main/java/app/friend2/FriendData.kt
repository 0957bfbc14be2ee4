package app.friend2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a default instance holds no nulls.
 */
data class FriendData(
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("content")
    val content: String = "",
    /** The conversation with this friend, which the row's chat button opens. */
    @SerializedName("chat_id")
    val chatId: String = "",
)
