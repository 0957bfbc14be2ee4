package app.cache3

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.sync.Mutex
import com.blankj.utilcode.util.TimeUtils

internal object WeekStartDates : CoroutineScope by MainScope() {

    val mutex = Mutex()
    // Date of this week's Monday, used as the week key of stored read times
    fun getWeekStartDate(): String {
        val df = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // Weeks are taken to start on Monday whatever the locale, so a Sunday yields the preceding
        // Monday.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time.let(df::format)
    }
}
