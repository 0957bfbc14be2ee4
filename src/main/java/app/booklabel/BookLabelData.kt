package app.booklabel

import book.detail2.BookDetailData
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing keys leave null, or 0f for max_star.
 */
data class BookLabelData(
    @SerializedName("book_label_info")
    val labelInfo: BookLabelInfo? = null,
    @SerializedName("count")
    val count: String? = null,
    @SerializedName("max_star")
    val max_star: Float = 0f,
    @SerializedName("list")
    val list: List<BookDetailData>? = null
) {
    /** max_star under the name the tag page's observer reads it by. */
    val maxStar: Float get() = max_star
}
