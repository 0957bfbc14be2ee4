/*
 * Stores one reading-history entry per bookId as a LitePal row with Gson field names, for both
 * source-backed books and web books. Web books are marked by isWebBook and keep their link in
 * book_link. The secondary constructor leaves source_id and source_name at their defaults.
 * getUpdateTime reformats the stored timestamp for display, and refresh stamps and saves it by
 * baseObjId.
 */
package com.mileno.book.common.cache

import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import utils.DateUtils
import java.util.Date

data class LocalBookReadHistory (
        @Column(unique = true)
        @SerializedName("bookId")
        val bookId: String? = "",
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("cover")
        val cover: String? = "",
        @SerializedName("read_chapter")
        var read_chapter: String? = "",
        @SerializedName("update_time")
        var update_time: String? = "",
        @SerializedName("source_id")
        var source_id: String? = "",
        @SerializedName("source_name")
        var source_name: String? = "",
        @SerializedName("book_link")
        var book_link: String? = "",
        @SerializedName("isWebBook")
        val isWebBook: Boolean = false,
) : LitePalSupport() {
    /** The web reader's form: the web book's link as bookLink. */
    constructor(bookId: String?, name: String?, cover: String?, read_chapter: String?, update_time: String?, bookLink: String?, isWebBook: Boolean) :
        this(bookId, name, cover, read_chapter, update_time, book_link = bookLink, isWebBook = isWebBook)


    fun getUpdateTime(): String {
        // A null timestamp returns an empty string before any parsing, which is what keeps the
        // non-null assertion below from throwing.
        update_time ?:return ""
        // Expects the seconds pattern that refresh writes; the result drops the seconds, so a
        // stored 13:07:42 displays as 13:07.
        val simpletime = DateUtils.parse(update_time!!, "yyyy-MM-dd HH:mm:ss")
        return DateUtils.getFormatter("yyyy-MM-dd HH:mm").format(simpletime)
    }

    fun refresh() {
        // Writes the same pattern that getUpdateTime parses, so the two round-trip.
        update_time = DateUtils.getFormatter("yyyy-MM-dd HH:mm:ss").format(Date())
        update(baseObjId)
    }
}
