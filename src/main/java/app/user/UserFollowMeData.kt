/*
 * Holds one follow notification. hadFollow is a string flag that the mark methods change only on
 * this object.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class UserFollowMeData(
    @SerializedName("had_read") val hadRead: String? = "",
    @SerializedName("create_time") val createTime: String? = "",
    @SerializedName("user_info") val userInfo: UserInfoBean? = null,
    @SerializedName("had_follow") var hadFollow: String? = null,
) {
    fun isFollowed(): Boolean {
        // Only "1" counts as followed; null or any other value reads as not followed.
        return hadFollow == "1"
    }

    fun markFollowed() {
        hadFollow = "1"
    }

    fun markUnfollowed() {
        hadFollow = "0"
    }
}
