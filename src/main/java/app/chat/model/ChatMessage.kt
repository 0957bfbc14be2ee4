/*
 * Gson-mapped chat message from the server, converted into the IM layer's MessageBean for a given
 * chat, with sender nickname and avatar taken from the nested user.
 */
package app.chat.model

import app.usercenter.UserCenter
import com.google.gson.annotations.SerializedName
import com.mileno.book.common.chat.im.bean.MessageBean
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * <pre>
 * desc   : 聊天消息
 */
data class ChatMessage(
    @SerializedName("id") private val id: Long = 0,
    @SerializedName("chat_type") private val chat_type: String = "",
    @SerializedName("message_type") private val message_type: String = "",
    @SerializedName("from_uuid") val from_uuid: String = "",
    @SerializedName("to_uuid") val to_uuid: String = "",
    @SerializedName("message_content") private val message_content: String = "",
    @SerializedName("message_extend") val message_extend: String? = null,
    @SerializedName("from_message_id") private val from_message_id: Long? = null,
    @SerializedName("from") val from: ChatUser = ChatUser(),
    @SerializedName("create_date") private val create_date: String = ""
) {

    /**
     * The bean gets status fixed to "1", and its chat id comes from the caller rather than from
     * the message.
     */
    fun toMessageBean(chatId: String): MessageBean {
        return MessageBean(
            id,
            chatId,
            chat_type,
            message_type,
            from_uuid,
            from.nickname, // 发送者昵称
            from.avatar, // 发送者头像
            message_content,
            from_message_id,
            status = "1",
            time = try {
                // A blank or malformed create_date makes parse throw, and the catch falls back to
                // the current time, so every bean gets a timestamp.
                DATE_FORMAT.parse(create_date)!!.time
            } catch (e: Exception) {
                System.currentTimeMillis()
            }
        )
    }

    fun isFromSelf(): Boolean {
        // A message counts as the user's own when from_uuid equals the name UserCenter returns,
        // with an empty string passed as the default.
        return from_uuid == UserCenter.getUserName("")
    }

    companion object {
        /**
         * One formatter for the server's date pattern, shared by every toMessageBean call.
         */
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }
}
