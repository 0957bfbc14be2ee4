package app.coin2

import bc.b_2
import book.detail2.BookDetailData

/**
 * type defaults to 1 rather than 0; book_info defaults to null.
 */
data class UserTicketCustomData(
        @b_2("create_date")
        val createDate: String? = "",
        @b_2("ticket")
        val ticket: String? = "",
        @b_2("type")
        val type: Int = 1,
        @b_2("book_info")
        val book_info: BookDetailData? = null
)
