package com.mileno.book.common.cache

import bc.b_2
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import utils.DateUtils
import java.util.Date

/**
 * Locally cached book detail; bookId is a unique column, so one row per book.
 */
data class LocalBookDetail(
    @Column(unique = true)
    @b_2("bookId")
    val bookId: String? = "",
    @b_2("name")
    val name: String? = "",
    @b_2("cover")
    val cover: String? = "",
    @b_2("intro")
    val intro: String? = "",
    @b_2("author")
    val author: String? = "",
    @b_2("category")
    val category: String? = "",
    @b_2("finish_type")
    val finish_type: String? = "",
    @b_2("readPercent")
    var readPercent: String? = "0.00%",
    @b_2("lastReadChapter")
    var lastReadChapter: String? = "",
    @b_2("update_time")
    var update_time: String? = "",
    @b_2("create_time")
    var create_time: String? = ""
) : LitePalSupport() {


    /**
     * Stamps update_time with second precision, then writes the row whose id is baseObjId.
     */
    fun refresh() {
        update_time = DateUtils.getFormatter("yyyy-MM-dd HH:mm:ss").format(Date())
        update(baseObjId)
    }
}
