/*
 * Gson wrapper for a list of comment entries read from news_list, the same key that
 * UserFollowMeWrapper reads.
 */
package app.social.model

import app.book.say.ObbeFenItem
import com.google.gson.annotations.SerializedName

data class UserCommentDataWrapper(
    @SerializedName("news_list")
    val list: List<UserCommentData>? = null
) {

    /**
     * One comment with its author, target user, related ObbeFenItem and at_type; every field is
     * nullable.
     */
    data class UserCommentData(
        @SerializedName("id") val id: String? = "",
        @SerializedName("content") val content: String? = "",
        @SerializedName("create_time") val create_time: String? = "",
        @SerializedName("user_info") val user_info: UserInfo? = null,
        @SerializedName("to_user_info") val to_user_info: UserInfo? = null,
        @SerializedName("says_info") val says_info: ObbeFenItem? = null,
        @SerializedName("at_type") val at_type: String? = ""
    )
}
