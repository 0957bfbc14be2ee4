/*
 * Gson-read ticket entry with date, ticket text, type and optional BookDetailData; a missing type
 * defaults to 1, not 0.
 */
package app.coin2

import com.google.gson.annotations.SerializedName
import book.detail2.BookDetailData

data class UserTicketCustomData(
        @SerializedName("create_date")
        val createDate: String? = "",
        @SerializedName("ticket")
        val ticket: String? = "",
        @SerializedName("type")
        val type: Int = 1,
        @SerializedName("book_info")
        val book_info: BookDetailData? = null
)
