package app.book.say

import bc.b_2

/**
 * A missing comment_list leaves commentList null, not an empty list.
 */
data class BookPostCommentWrapper(
    @b_2("comment_list")
    val commentList: List<BookPostCommentData>? = null
)
