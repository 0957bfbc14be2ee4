/*
 * Holds one reading session that LitePal can store and Gson can serialize; saveBookTime checks the
 * fields, sets readTime from the time span, then writes the row.
 */
package com.mileno.book.common.cache

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

data class ReadBookTime(
    @SerializedName("userId")
    public var userId: String = "",
    @SerializedName("startTime")
    var startTime: Long = 0,
    @SerializedName("endTime")
    var endTime: Long = 0,
    @SerializedName("readTime")
    var readTime: Int = 0, // 本次读书时间
    @SerializedName("week")
    var week: String = "",
    @SerializedName("id")
    val id: Long = -1L
) : LitePalSupport() {
    private fun checkArgs(): Boolean {
        // Needs endTime strictly after startTime and non-empty userId and week, so equal times
        // fail.
        return (startTime < endTime && userId.isNotEmpty() && week.isNotEmpty())
    }

    /**
     * 保存读书时长
     * @return true 保存成功，false 未保存成功
     */
    public fun saveBookTime(): Boolean {
        return if (checkArgs()) {
            // Set before save() so it gets stored; for example startTime 1000 and endTime 61000
            // give readTime 60000.
            readTime = (endTime - startTime).toInt()
            save()
        } else {
            false
        }
    }
}
