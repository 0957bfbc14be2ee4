/*
 * Records one reading session by trying the server first. If the upload fails, the session is
 * saved in the local database under the current week key, so a later upload can retry it.
 */
package app.cache

import app.log.LogManager
import com.mileno.book.common.cache.ReadBookTime
import com.mileno.book.http.API
import kotlinx.coroutines.launch

/**
 * 保存阅读时长，成功上传服务器，失败则保存数据库
 */
fun saveReadBookTime(startTime: Long, endTime: Long, userId: String) {
    // This returns at once and the work runs in the shared scope, so the caller never learns which
    // path was taken.
    scope.launch {
        val uploadReadTime = API.uploadReadTime(startTime, endTime)
        if (uploadReadTime) {
            LogManager.logger.log("保存阅读时间到服务器, start: $startTime, end: $endTime, time: ${endTime - startTime}")
        } else {
            ReadBookTime(userId, startTime, endTime, week = formatFirstDayOfWeek()).saveBookTime()
            LogManager.logger.log("保存阅读时间到数据库, start: $startTime, end: $endTime, time: ${endTime - startTime}")
        }
    }
}
