/*
 * Retries the stored listening spans for one user while holding ListenTime's uploadMutex, deleting
 * each span the server accepts.
 */
package app.cache3

import android.util.Log
import app.base.ListenApi
import com.mileno.book.common.cache.bean.ListenBookTime
import kotlinx.coroutines.sync.withLock
import org.litepal.LitePal
import org.litepal.extension.find

object ListenTimeUpload {

    internal suspend fun upload(userId: String) = ListenTime.uploadMutex.withLock {
        Log.i("ListenTime", "开始上传听书时间")
        val list = LitePal.where("userId = ?", userId).find<ListenBookTime>()
        for (item in list) {
           val ret = ListenApi.uploadListenTime(item.startTime, item.endTime)
            if (ret.isSuccess()) {
                Log.i("ListenTime", "上传成功: $item")
                // Only accepted rows are deleted, so a failed row stays in the database to be
                // retried on the next run.
                item.delete()
            } else {
                Log.e("ListenTime", "上传失败, msg: ${ret.message}")
            }
        }
    }
}
