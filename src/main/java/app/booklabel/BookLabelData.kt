package app.booklabel

import book.detail2.BookDetailData

/**
 * Every field has a default, so missing keys leave null, or 0f for max_star.
 */
data class BookLabelData(
    @bc.b_2("book_label_info")
    val labelInfo: BookLabelInfo? = null,
    @bc.b_2("count")
    val count: String? = null,
    @bc.b_2("max_star")
    val max_star: Float = 0f,
    @bc.b_2("list")
    val list: List<BookDetailData>? = null
)
