package app.book.say

import com.mileno.book.R
import bc.b_2
import app.spans.SpanItem

/**
 * Comment as mapped by the b_2 keys. Child comments nest as the same type, and missing keys leave
 * fields null, or be_award at zero.
 */
data class BookPostCommentData(
    @b_2("says_id")
    val saysId: String? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("says_uuid")
    val saysUuid: String? = null,
    @b_2("content")
    val content: String? = null,
    @b_2("create_time")
    val createTime: String? = null,
    @b_2("user_info")
    val userInfo: ObbeFenUserData? = null,
    @b_2("to_userinfo")
    val toUserInfo: ObbeFenUserData? = null,
    @b_2("child_comment_list")
    val childCommentList: List<BookPostCommentData>? = null,
    @b_2("be_award")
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
}
