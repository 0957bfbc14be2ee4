package app.cache3

import android.util.Log
import app.base.BookRepository
import app.util.DateFormatUtils
import com.mileno.book.common.cache.bean.ListenBookTime
import java.util.Calendar

internal object SaveListenBookTime {
    suspend fun save(start: Long, end: Long, bookName: String) {
        val resp = BookRepository.uploadListenTime(start, end)
        // A successful upload leaves no local copy. Only failed uploads are stored.
        if (resp.isSuccess) {
            Log.i(
                "ListenTime",
                "保存听书时间到服务器, start: $start, end: $end, time: ${end - start}"
            )
        } else {
            // Calendar places MONDAY within the week that firstDayOfWeek defines. It is set to
            // Monday here, so a Sunday maps to the preceding Monday.
            Log.e(
                "ListenTime",
                "保存听书时间到服务器失败, msg: ${resp.message}"
            )
            // Upload failed: keep the record locally, keyed by the first day (Monday) of the current week
            ListenBookTime(
                bookName = bookName,
                start = start,
                end = end,
                count = DateFormatUtils.getSafeDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply {
                    firstDayOfWeek = Calendar.MONDAY
                    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }.time)
            ).saveListenTime()
            Log.i(
                "ListenTime",
                "保存听书时间到数据库, start: $start, end: $end, time: ${end - start}"
            )
        }
    }
}
