package app.user

import bc.b_2

/**
 * Reads news_list, like UserCommentDataWrapper, and stays null when absent.
 */
data class UserFollowMeWrapper(
    @b_2("news_list") val list: List<UserFollowMeData>? = null,
)
