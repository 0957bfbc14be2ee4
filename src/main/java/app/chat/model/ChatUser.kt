/*
 * Gson-mapped chat user whose identity is its uuid alone, so sets and lookups treat copies with
 * different nickname, avatar or group flag as one user.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * desc   : 聊天用户信息
 */
data class ChatUser(
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("avatar") val avatar: String = "",
    ///0：无，1：有
    @SerializedName("in_group") private var in_group: Int = 0
) {
    fun isInGroup() = in_group == 1

    override fun equals(other: Any?): Boolean {
        return other is ChatUser && uuid == other.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
