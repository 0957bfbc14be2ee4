/*
 * Holds the shared coroutine scope and mutex used by the reading-time functions, and builds the
 * week key that groups stored sessions.
 */
package app.cache

import com.blankj.utilcode.util.TimeUtils
import app.cache3.AppScope
import kotlinx.coroutines.sync.Mutex
import java.util.Calendar

//获取一周阅读时长，星期一换周，换周后重新计算周阅读时长
val scope = AppScope.scope()
val mutex = Mutex()

fun formatFirstDayOfWeek(): String {
    val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    val calendar = Calendar.getInstance()
    calendar.firstDayOfWeek = Calendar.MONDAY
    // With Monday as the first day, a Sunday maps to the Monday six days earlier, not the next
    // one.
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) // 定位到本周周一
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    val firstDayOfWeek = calendar.time
    return sdf.format(firstDayOfWeek)
}
