/*
 * Records a finished listening span by uploading it at once on an IO coroutine, and stores it
 * locally only when that upload fails. saveMutex runs these attempts one at a time, while
 * uploadMutex guards the later upload of stored spans.
 */
package app.cache3

import android.util.Log
import app.base.ListenApi
import app.usercenter.UserCenter
import com.mileno.book.common.cache.bean.ListenBookTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ListenTime : CoroutineScope by MainScope() {

    val saveMutex = Mutex()

    val uploadMutex = Mutex()

    var lastSaveTime = -1L

    fun saveListenTime(start: Long, end: Long) {
        val time = end - start
        Log.i("ListenTime", "开始保存听书时间, start: ${start}, end: ${end}, time: $time")
        // Spans of zero or less, such as end equal to start, are dropped, and so are calls with a
        // null or empty user id.
        if (time > 0) {
            val userId = UserCenter.userInfoLiveData.value?.uuid
            if (!userId.isNullOrEmpty()) {
                launch(Dispatchers.IO) {
                    saveMutex.withLock {
                        if (!ListenApi.uploadListenTime(start, end).isSuccess()) {
                            ListenBookTime(userId, start, end).save()
                        }
                    }
                }
            }
        }
    }

}
