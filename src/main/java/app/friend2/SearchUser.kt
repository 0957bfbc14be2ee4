/*
 * Gson model of a user search result, with the raw is_friend integer also exposed as a Boolean.
 */
package app.friend2

import com.google.gson.annotations.SerializedName

data class SearchUser(
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("is_friend")
    val is_friend: Int = 0,
) {
    /**
     * True only when is_friend is exactly 1, so the default 0 or any other value reads as false.
     */
    val isFriend: Boolean
        get() = is_friend == 1
}
