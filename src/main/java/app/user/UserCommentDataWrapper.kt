package app.user

import app.book.say.ObbeFenItem
import bc.b_2

/**
 * The property is named list, but its key is news_list, the same key UserFollowMeWrapper uses.
 */
data class UserCommentDataWrapper(
    @b_2("news_list") val list: List<UserCommentData>? = null,
) {
    /**
     * Nested objects default to null, and strings default to empty.
     */
    data class UserCommentData(
        @b_2("id")
        val id: String? = "",
        @b_2("content")
        val content: String? = "",
        @b_2("create_time")
        val create_time: String? = "",
        @b_2("user_info")
        val user_info: UserInfoBean? = null,
        @b_2("to_user_info")
        val to_user_info: UserInfoBean? = null,
        @b_2("says_info")
        val says_info: ObbeFenItem? = null,
        @b_2("at_type")
        val at_type: String? = "",
    )
}
