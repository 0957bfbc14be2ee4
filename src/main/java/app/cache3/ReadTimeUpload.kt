/*
 * Uploads a user's stored read-time spans one by one while holding the WeekStartDates mutex, and
 * deletes each row the server accepts.
 */
package app.cache3

import com.mileno.book.common.cache.ReadBookTime
import com.mileno.book.http.API
import app.logging3.AppLogger
import kotlinx.coroutines.sync.withLock
import org.litepal.LitePal
import org.litepal.extension.find

internal object ReadTimeUpload {

    suspend fun upload(userId: String) = WeekStartDates.mutex.withLock {
        AppLogger.readTimeLog.log("开始上传阅读时间")
        val list = LitePal.where("userId = ?", userId).find<ReadBookTime>()
        for (item in list) {
            val ret = API.uploadReadTime(item.startTime, item.endTime)
            // A rejected row is kept without any log, ready for a later upload.
            if (ret) {
                AppLogger.readTimeLog.log("上传成功：$item")
                item.delete()
            }
        }
    }
}
