/*
 * Gson model of a friend list, with entries read from the "list" key.
 */
package friend

import com.google.gson.annotations.SerializedName

data class FriendList(
    @SerializedName("list")
    val list: List<FriendData> = listOf()
)
