package app.user

import bc.b_2

data class UserFollowMeData(
    @b_2("had_read") val hadRead: String? = "",
    @b_2("create_time") val createTime: String? = "",
    @b_2("user_info") val userInfo: UserInfoBean? = null,
    @b_2("had_follow") var hadFollow: String? = null,
) {
    /**
     * Only the exact string "1" counts as followed; null, "0" or anything else does not.
     */
    fun isFollowed(): Boolean {
        return hadFollow == "1"
    }

    fun markFollowed() {
        hadFollow = "1"
    }

    fun markUnfollowed() {
        hadFollow = "0"
    }
}
