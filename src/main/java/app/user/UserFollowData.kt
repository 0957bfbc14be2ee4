/*
 * Describes one followed user; isFollow is transient, so Gson skips it and it starts true.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class UserFollowData(
    @SerializedName("intifacy") val intifacy: Int = 0,
    @SerializedName("user_info") val userInfo: UserInfoBean? = null,
    @Transient var isFollow: Boolean = true,
)
