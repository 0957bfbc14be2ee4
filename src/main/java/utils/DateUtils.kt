package utils

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

/**
 * Date formats by pattern for the local book caches' time stamps.
 */
object DateUtils {
    /** The pattern's SimpleDateFormat, one per thread and pattern. */
    fun getFormatter(pattern: String): SimpleDateFormat = TimeUtils.getSafeDateFormat(pattern)

    /** The Date that the time written in the pattern stands for. */
    fun parse(time: String, pattern: String): java.util.Date = TimeUtils.string2Date(time, pattern)

    /** The time in milliseconds written in the pattern. */
    fun formatTime(millis: Long, pattern: String): String = TimeUtils.millis2String(millis, pattern)

    fun format(millis: Long, pattern: String): String = formatTime(millis, pattern)
}
