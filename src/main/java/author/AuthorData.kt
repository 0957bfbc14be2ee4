/*
 * Gson maps snake_case keys into one author's profile, counts and books. The book_list key fills
 * the property named list, and has_fav is the only mutable field. Every field has a default, so
 * missing keys give empty, zero or null values.
 */
package author

import book.detail2.BookDetailData
import com.google.gson.annotations.SerializedName

data class AuthorData(
    @SerializedName("author")
    val author: String = "",
    @SerializedName("author_id")
    val author_id: Long = 0,
    @SerializedName("author_intro")
    val author_intro: String = "",
    @SerializedName("author_avatar")
    val author_avatar: String = "",
    @SerializedName("book_count")
    val book_count: Int = 0,
    @SerializedName("fav_count")
    val fav_count:Int=0,
    @SerializedName("collect_count")
    val collect_count: Int = 0,
    @SerializedName("all_ticket")
    val all_ticket: Int = 0,
    @SerializedName("has_fav")
    var has_fav: Int = 0,
    @SerializedName("last_book")
    val last_book: BookDetailData? = null,
    @SerializedName("book_list")
    val list: List<BookDetailData> = emptyList(),
)
