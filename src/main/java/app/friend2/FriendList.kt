/*
 * Gson model wrapping one list of FriendData, which defaults to an empty list.
 */
package app.friend2

import com.google.gson.annotations.SerializedName

data class FriendList(
    @SerializedName("list")
    val list: List<FriendData> = emptyList(),
)
