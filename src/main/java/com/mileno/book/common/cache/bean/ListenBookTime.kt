/*
 * Stores one listening session per row through LitePal: callers set userId, startTime, endTime and
 * week, then saveListenTime checks them, derives readTime and writes the row.
 */
package com.mileno.book.common.cache.bean

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

/**
 * 用于记录用户听书时长
 */
data class ListenBookTime(
    @field:SerializedName(
        "userId"
    )
    var userId: String = "", //用户id

    @field:SerializedName(
        "startTime"
    )
    var startTime: Long = 0, //开始听书时间

    @field:SerializedName(
        "endTime"
    )
    var endTime: Long = 0, //听书结束时间

    @field:SerializedName(
        "readTime"
    )
    var readTime: Int = 0, //听书时长

    @field:SerializedName(
        "week"
    )
    var week: String = "", //某周记录

) : LitePalSupport() {
    private fun isValid() = userId.isNotEmpty() && startTime<endTime && week.isNotEmpty()

    /**
     * 保存听书记录
     *
     */
    fun saveListenTime(): Boolean {
        return if (isValid()) {
            // readTime uses the same unit as the timestamps, so startTime 1000 and endTime 4000
            // give 3000; the Long difference is narrowed to Int.
            readTime = (endTime - startTime).toInt()
            save()
        }else {
            false
        }
    }

}
