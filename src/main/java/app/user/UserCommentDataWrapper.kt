/*
 * Parses comment-style entries under the news_list key. Each entry pairs its content with the
 * author, the addressed user and a related says_info item.
 */
package app.user

import app.book.say.ObbeFenItem
import com.google.gson.annotations.SerializedName

data class UserCommentDataWrapper(
    @SerializedName("news_list") val list: List<UserCommentData>? = null,
) {
    /**
     * Every field is nullable, so callers must handle a missing author, target or item.
     */
    data class UserCommentData(
        @SerializedName("id")
        val id: String? = "",
        @SerializedName("content")
        val content: String? = "",
        @SerializedName("create_time")
        val create_time: String? = "",
        @SerializedName("user_info")
        val user_info: UserInfoBean? = null,
        @SerializedName("to_user_info")
        val to_user_info: UserInfoBean? = null,
        @SerializedName("says_info")
        val says_info: ObbeFenItem? = null,
        @SerializedName("at_type")
        val at_type: String? = "",
    )
}
