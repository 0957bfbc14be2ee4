/*
 * Retries the user's stored sessions and deletes each one only after the server accepts it.
 */
package app.cache

import app.log.LogManager
import com.mileno.book.common.cache.ReadBookTime
import com.mileno.book.http.API
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.litepal.LitePal

fun upload(uuid: String) {
    scope.launch {
        // The shared mutex keeps two runs from sending the same rows at once. Rows that fail stay
        // stored for the next run.
        mutex.withLock {
            LogManager.logger.log("开始上传阅读时间")
            LitePal.where("userId = ?", uuid)
                .find(ReadBookTime::class.java)
                .forEach {
                    if (API.uploadReadTime(it.startTime, it.endTime)) {
                        LogManager.logger.log("上传成功：$it")
                        it.delete()
                    }
                }
        }
    }
}
