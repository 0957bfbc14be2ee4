package app.user

import bc.b_2

/**
 * Unlike the other wrappers, list defaults to empty rather than null.
 */
data class UserFollowWrapper(
    @b_2("user_list") val list: List<UserFollowData> = emptyList(),
)
