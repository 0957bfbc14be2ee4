/*
 * Adds this week's stored session times for the user to readTime. Rows already uploaded and
 * deleted are not counted.
 */
package app.cache

import com.mileno.book.common.cache.ReadBookTime
import org.litepal.LitePal

/**
 * 获取一周总阅读时长
 */
suspend fun getWeekReadTime(userId: String, readTime: Long): Long {
    val list: List<ReadBookTime> = LitePal.where("userId = ? and week = ?", userId, formatFirstDayOfWeek())
        .find(ReadBookTime::class.java)
    val totalReadTime: Long = list.sumOf { it.readTime.toLong() }
    val totalTime = totalReadTime + readTime
    return totalTime
}
