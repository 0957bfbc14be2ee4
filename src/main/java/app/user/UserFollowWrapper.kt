/*
 * Wraps user_list, which defaults to an empty list when the key is missing.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class UserFollowWrapper(
    @SerializedName("user_list") val list: List<UserFollowData> = emptyList(),
)
