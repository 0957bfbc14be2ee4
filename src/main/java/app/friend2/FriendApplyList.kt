/*
 * Gson model holding a count and a list of FriendData rows, both defaulting to empty.
 */
package app.friend2

import com.google.gson.annotations.SerializedName

data class FriendApplyList(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("list")
    val list: List<FriendData> = ArrayList(),
)
