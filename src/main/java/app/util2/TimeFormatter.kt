package app.util2

import android.os.SystemClock
import app.net.ServerTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import util.toTimeMillis

object TimeFormatter {
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    /** 将毫秒时间戳格式化为相对时间字符串 */
    fun formatRelative(millis: Long?): String {
        if (millis == null) return ""
        // Uses server time advanced by elapsed time since the sync, and falls back to the device
        // clock when none was synced.
        val now = if (ServerTime.serverTimeMillis > 0) {
            ServerTime.serverTimeMillis + (SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync)
        } else {
            System.currentTimeMillis()
        }
        // Days are whole local days, epoch millis shifted by the default zone's offset and divided
        // by 86,400,000, so boundaries fall at local midnight.
        val today = (now + TimeZone.getDefault().getOffset(now)) / (1000 * 60 * 60 * 24)
        val target = (millis + TimeZone.getDefault().getOffset(millis)) / (1000 * 60 * 60 * 24)
        // A future time gives a negative difference and falls through to the full date.
        val diffDays = today - target
        return when {
            diffDays == 0L -> formatClock(millis)
            diffDays == 1L -> "昨天${formatClock(millis)}"
            else -> dateTimeFormat.format(Date(millis))
        }
    }

    fun formatClock(millis: Long): String = timeFormat.format(Date(millis))

    /** A "yyyy-MM-dd HH:mm:ss" time as formatRelative shows it; empty where there is none. */
    fun format(time: String?): String = if (time.isNullOrEmpty()) "" else formatRelative(time.toTimeMillis())
}
