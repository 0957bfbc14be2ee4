/*
 * Holds the comments read from the comment_list key; null when that key is absent.
 */
package app.book.say

import com.google.gson.annotations.SerializedName

data class BookPostCommentWrapper(
    @SerializedName("comment_list")
    val commentList: List<BookPostCommentData>? = null
)
