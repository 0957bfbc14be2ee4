package bookdata

import com.google.gson.annotations.SerializedName

/**
 * The answer of v1/book_shelf/check_book_delete: "1" when the book is no longer on sale.
 */
class BookDeleteResponse(
    @SerializedName("is_sold_out")
    val is_sold_out: String? = "0"
) {
    fun isSoldOut() = is_sold_out == "1"
}
