package app.author.data

import detail.model.BookInfo
import meta.annotation.NameAlias

/**
 * 作者数据
 */
data class AuthorData(

    @NameAlias("author")
    val author: String = "",

    @NameAlias("author_id")
    val author_id: Long = 0L,

    @NameAlias("author_intro")
    val author_intro: String = "",

    @NameAlias("author_avatar")
    val author_avatar: String = "",

    @NameAlias("book_count")
    val book_count: Int = 0,

    @NameAlias("fav_count")
    val fav_count: Int = 0,

    @NameAlias("collect_count")
    val collect_count: Int = 0,

    @NameAlias("all_ticket")
    val all_ticket: Int = 0,

    @NameAlias("has_fav")
    var has_fav: Int = 0,

    @NameAlias("last_book")
    val last_book: BookInfo? = null,

    @NameAlias("book_list")
    val list: List<BookInfo> = emptyList()
)
