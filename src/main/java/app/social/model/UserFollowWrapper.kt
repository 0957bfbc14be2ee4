/*
 * Gson wrapper for user_list; getUserList returns that same list, which is empty by default.
 */
package app.social.model

import com.google.gson.annotations.SerializedName

data class UserFollowWrapper(
    @SerializedName("user_list")
    val list: List<UserFollowData> = emptyList()
) {
    fun getUserList(): List<UserFollowData> = list
}
