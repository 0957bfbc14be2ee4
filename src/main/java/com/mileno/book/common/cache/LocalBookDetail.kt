/*
 * Caches one book's details and reading progress as a LitePal row that Gson can also map, kept
 * unique by bookId. Fields default to empty strings and readPercent to a zero percentage. refresh
 * stamps update_time with the current time and writes the row by baseObjId, the id LitePalSupport
 * holds once the record is saved.
 */
package com.mileno.book.common.cache

import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import com.blankj.utilcode.util.TimeUtils
import java.util.Date

data class LocalBookDetail(
    @Column(unique = true)
    @SerializedName("bookId")
    val bookId: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("cover")
    val cover: String? = "",
    @SerializedName("intro")
    val intro: String? = "",
    @SerializedName("author")
    val author: String? = "",
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("finish_type")
    val finish_type: String? = "",
    @SerializedName("readPercent")
    var readPercent: String? = "0.00%",
    @SerializedName("lastReadChapter")
    var lastReadChapter: String? = "",
    @SerializedName("update_time")
    var update_time: String? = "",
    @SerializedName("create_time")
    var create_time: String? = ""
) : LitePalSupport() {


    fun refresh() {
        // Seconds-precision pattern, the same one LocalBookReadHistory parses when formatting its
        // timestamps.
        update_time = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        update(baseObjId)
    }
}
