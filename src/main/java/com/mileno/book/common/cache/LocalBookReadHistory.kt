package com.mileno.book.common.cache

import bc.b_2
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import utils.DateUtils
import java.util.Date

data class LocalBookReadHistory (
        @Column(unique = true)
        @b_2("bookId")
        val bookId: String? = "",
        @b_2("name")
        val name: String? = "",
        @b_2("cover")
        val cover: String? = "",
        @b_2("read_chapter")
        var read_chapter: String? = "",
        @b_2("update_time")
        var update_time: String? = "",
        @b_2("source_id")
        var source_id: String? = "",
        @b_2("source_name")
        var source_name: String? = "",
        @b_2("book_link")
        var book_link: String? = "",
        @b_2("isWebBook")
        val isWebBook: Boolean = false,
) : LitePalSupport() {

    /**
     * Returns the stored time without seconds, e.g. "10:05:59" becomes "10:05"; a null time gives
     * an empty string.
     */
    fun getUpdateTime(): String {
        update_time ?:return ""
        // This pattern must match the one refresh() writes.
        val simpletime = DateUtils.parse(update_time!!, "yyyy-MM-dd HH:mm:ss")
        return DateUtils.getFormatter("yyyy-MM-dd HH:mm").format(simpletime)
    }

    /**
     * Stamps the current time in the pattern getUpdateTime() parses, then writes the row with id
     * baseObjId.
     */
    fun refresh() {
        update_time = DateUtils.getFormatter("yyyy-MM-dd HH:mm:ss").format(Date())
        update(baseObjId)
    }
}
