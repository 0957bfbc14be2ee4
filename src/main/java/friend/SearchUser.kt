/*
 * Gson model of one user search result.
 */
package friend

import com.google.gson.annotations.SerializedName

data class SearchUser(
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("is_friend")
    private val is_friend: Int = 0
) {
    /**
     * Only a raw is_friend value of 1 counts as a friend, so 0, 2 and any other value give false.
     */
    fun isFriend() = is_friend == 1
}
