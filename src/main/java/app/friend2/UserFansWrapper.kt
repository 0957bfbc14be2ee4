package app.friend2

import app.social.model.UserInfo

data class UserFansWrapper(
    @ia.b("user_list")
    val list: List<UserFansData> = emptyList()
) {
    data class UserFansData(
        @ia.b("intifacy")
        val intifacy: Int = 0,
        @ia.b("user_info")
        val userInfo: UserInfo? = null,
        @ia.b("had_follow")
        var hadFollow: Int = 0
    ) {
        /**
         * hadFollow uses 1 for followed and 0 otherwise. follow and unfollow only set that flag on
         * this object.
         */
        fun unfollow() {
            hadFollow = 0
        }

        val isFollowed: Boolean
            get() = hadFollow == 1

        fun follow() {
            hadFollow = 1
        }
    }
}
