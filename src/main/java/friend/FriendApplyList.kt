/*
 * Gson model of a friend-application response: a count with its entries.
 */
package friend

import com.google.gson.annotations.SerializedName

data class FriendApplyList(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("list")
    val list: List<FriendData> = arrayListOf()
)
