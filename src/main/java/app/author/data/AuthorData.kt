package app.author.data

import detail.model.BookInfo
import com.google.gson.annotations.SerializedName

/**
 * 作者数据
 */
data class AuthorData(

    @SerializedName("author")
    val author: String = "",

    @SerializedName("author_id")
    val author_id: Long = 0L,

    @SerializedName("author_intro")
    val author_intro: String = "",

    @SerializedName("author_avatar")
    val author_avatar: String = "",

    @SerializedName("book_count")
    val book_count: Int = 0,

    @SerializedName("fav_count")
    val fav_count: Int = 0,

    @SerializedName("collect_count")
    val collect_count: Int = 0,

    @SerializedName("all_ticket")
    val all_ticket: Int = 0,

    @SerializedName("has_fav")
    var has_fav: Int = 0,

    @SerializedName("last_book")
    val last_book: BookInfo? = null,

    @SerializedName("book_list")
    val list: List<BookInfo> = emptyList()
)
