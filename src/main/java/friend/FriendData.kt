/*
 * Gson model of one friend entry, where any absent key leaves its field as an empty string.
 */
package friend

import com.google.gson.annotations.SerializedName

data class FriendData(
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("content")
    val content: String = ""
)
