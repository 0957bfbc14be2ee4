package app.book.say

import com.mileno.book.R
import com.google.gson.annotations.SerializedName
import app.spans.SpanItem

/**
 * Comment as mapped by the SerializedName keys. Child comments nest as the same type, and missing keys leave
 * fields null, or be_award at zero.
 */
data class BookPostCommentData(
    @SerializedName("says_id")
    val saysId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("says_uuid")
    val saysUuid: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("user_info")
    val userInfo: ObbeFenUserData? = null,
    @SerializedName("to_userinfo")
    val toUserInfo: ObbeFenUserData? = null,
    @SerializedName("child_comment_list")
    val childCommentList: List<BookPostCommentData>? = null,
    @SerializedName("be_award")
    val be_award: Int = 0
) {
    fun getContentSpans(): List<SpanItem> {
        val result = mutableListOf<SpanItem>()
        // The content span is always first, and it is added even when content is null.
        result.add(SpanItem().apply {
            text = content
        })
        // Awarded comments end with a heart icon between two spaces
        if (be_award > 0) {
            result.add(SpanItem().apply { text = " " })
            result.add(SpanItem().apply { iconRes = R.drawable.ic_red_heart_14 })
            result.add(SpanItem().apply { text = " " })
        }
        return result
    }

    /** The id under the name the comment row's report click reads it by. */
    val commentId: String? get() = id
}
