package com.mileno.book.common.cache

import bc.b_2
import org.litepal.crud.LitePalSupport

data class ReadBookTime(
    @b_2("userId")
    public var userId: String = "",
    @b_2("startTime")
    var startTime: Long = 0,
    @b_2("endTime")
    var endTime: Long = 0,
    @b_2("readTime")
    var readTime: Int = 0, // 本次读书时间
    @b_2("week")
    var week: String = "",
    @b_2("id")
    val id: Long = -1L
) : LitePalSupport() {
    private fun checkArgs(): Boolean {
        return (startTime < endTime && userId.isNotEmpty() && week.isNotEmpty())
    }

    /**
     * 保存读书时长
     * @return true 保存成功，false 未保存成功
     */
    public fun saveBookTime(): Boolean {
        // Only saves when endTime is after startTime and userId and week are set; readTime is then
        // overwritten with endTime minus startTime.
        return if (checkArgs()) {
            readTime = (endTime - startTime).toInt()
            save()
        } else {
            false
        }
    }
}
