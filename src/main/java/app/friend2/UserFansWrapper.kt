/*
 * Gson model of a user list in which each entry carries user info, an intifacy value and a mutable
 * had_follow flag. follow() and unfollow() set that flag to 1 or 0 in place, so isFollowed changes
 * without reparsing.
 */
package app.friend2

import app.social.model.UserInfo
import com.google.gson.annotations.SerializedName

data class UserFansWrapper(
    @SerializedName("user_list")
    val list: List<UserFansData> = emptyList()
) {
    data class UserFansData(
        @SerializedName("intifacy")
        val intifacy: Int = 0,
        @SerializedName("user_info")
        val userInfo: UserInfo? = null,
        @SerializedName("had_follow")
        var hadFollow: Int = 0
    ) {
        fun unfollow() {
            hadFollow = 0
        }

        /**
         * Any value other than exactly 1 counts as not followed.
         */
        val isFollowed: Boolean
            get() = hadFollow == 1

        fun follow() {
            hadFollow = 1
        }
    }
}
