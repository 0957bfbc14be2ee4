/*
 * Gson model of a follower entry whose had_follow flag is read and changed in place.
 */
package app.social.model

import com.google.gson.annotations.SerializedName

data class UserFollowMeData(
    @SerializedName("had_read")
    val hadRead: String? = "",
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("user_info")
    val userInfo: UserInfo? = null,
    @SerializedName("had_follow")
    var hadFollow: String? = null
) {
    fun unfollow() {
        hadFollow = "0"
    }

    fun follow() {
        hadFollow = "1"
    }

    /**
     * Only "1" counts as followed; null or any other value reads as not followed.
     */
    fun isFollowed() = hadFollow == "1"

}
