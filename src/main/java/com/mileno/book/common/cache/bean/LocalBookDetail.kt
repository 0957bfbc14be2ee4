/*
 * Holds one book's cached details and reading progress as a LitePal row, read and written by Gson
 * under the given field names. bookId is a unique column, readPercent starts at 0.00%, and refresh
 * stamps update_time before rewriting the stored row.
 */
package com.mileno.book.common.cache.bean

import java.util.Date
import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import time.DateFormats

/**
 * Every field is nullable with a default, so readers must handle both null and empty strings.
 */
data class LocalBookDetail(
    @field:SerializedName(
        "bookId"
    )
    @field:Column(
        unique = true
    )
    val bookId: String? = "",

    @field:SerializedName(
        "name"
    )
    val name: String? = "",

    @field:SerializedName(
        "cover"
    )
    val cover: String? = "",

    @field:SerializedName(
        "intro"
    )
    val intro: String? = "",

    @field:SerializedName(
        "author"
    )
    val author: String? = "",

    @field:SerializedName(
        "category"
    )
    val category: String? = "",

    @field:SerializedName(
        "finish_type"
    )
    val finish_type: String? = "",

    @field:SerializedName(
        "readPercent"
    )
    var readPercent: String? = "0.00%",

    @field:SerializedName(
        "lastReadChapter"
    )
    var lastReadChapter: String? = "",

    @field:SerializedName(
        "update_time"
    )
    var update_time: String? = "",

    @field:SerializedName(
        "create_time"
    )
    var create_time: String? = ""

) : LitePalSupport() {
    /**
     * 刷新书籍数据
     */
    fun refresh() {
        // update_time is kept as text in yyyy-MM-dd HH:mm:ss form and set before the update, so
        // the new value is written.
        update_time = DateFormats.getFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // This targets the row whose id is baseObjId, which LitePal sets once the object has been
        // saved or loaded.
        update(baseObjId)
    }
}
