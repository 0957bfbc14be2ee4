/*
 * Sends one read-time span to the server and, when that fails, stores it locally tagged with the
 * current week's Monday date, so that week totals and later uploads can find it.
 */
package app.cache3

import com.mileno.book.common.cache.ReadBookTime
import com.mileno.book.http.API
import app.logging3.AppLogger

internal class SaveReadBookTime(private val startTime: Long, private val endTime: Long, private val userId: String) {

    suspend fun save() {
        if (API.uploadReadTime(startTime, endTime)) {
            AppLogger.readTimeLog.log("保存阅读时间到服务器, start: $startTime, end: $endTime, time: ${endTime - startTime}")
        } else {
            val readBookTime = ReadBookTime(
                userId, startTime, endTime,
                week = WeekStartDates.getWeekStartDate())
            readBookTime.saveBookTime()
            AppLogger.readTimeLog.log("保存阅读时间到数据库, start: $startTime, end: $endTime, time: ${endTime - startTime}")
        }
    }
}
