package utils

import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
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

    @JvmStatic
    fun format(millis: Long, pattern: String): String = formatTime(millis, pattern)

    /** The forms the server time, reader clock, log page and week dates call. */
    fun format(millis: Long, format: DateFormat): String = TimeUtils.millis2String(millis, format)

    fun millis2String(millis: Long, pattern: String): String = formatTime(millis, pattern)

    /** A server time ("yyyy-MM-dd HH:mm:ss") written in the pattern (the book rows' update time). */
    fun format(time: String, pattern: String): String = formatTime(TimeUtils.string2Millis(time), pattern)

    fun getFormat(pattern: String): SimpleDateFormat = getFormatter(pattern)

    fun dateFormat(pattern: String): SimpleDateFormat = getFormatter(pattern)

    fun getDateFormat(pattern: String): SimpleDateFormat = getFormatter(pattern)
}
