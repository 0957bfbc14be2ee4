package app.user

import bc.b_2

data class UserFollowData(
    @b_2("intifacy") val intifacy: Int = 0,
    @b_2("user_info") val userInfo: UserInfoBean? = null,
    @Transient var isFollow: Boolean = true,
)
