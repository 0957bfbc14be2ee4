/*
 * Pairs a received MessageBean with an optional conversation name, avatar and extension. Equality
 * and hashCode use msg only, so two instances with the same msg but different names compare equal
 * and collapse into one entry in sets or map keys. toString also shows only msg.
 */
package app.chat.content

import app.group.data.MessageExtension
import com.mileno.book.common.chat.im.bean.MessageBean
import com.google.gson.annotations.SerializedName

data class ReceiveMessage(
    @SerializedName("msg")
    val msg: MessageBean,//接收到的消息
    @SerializedName("conversionName")
    var conversionName: String? = null,//会话名称
    @SerializedName("conversionAvatar")
    var conversionAvatar: String? = null,//会话头像
    @SerializedName("extension")
    var extension: MessageExtension? = null,//扩展参数
) {
    override fun hashCode(): Int {
        return msg.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReceiveMessage) {
            return false
        }
        if (msg != other.msg) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "ReceiveMessage(msg=$msg)"
    }
}
