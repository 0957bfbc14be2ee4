package app.util5

import android.os.SystemClock
import core.AppContext
import utils.DateUtils
import java.util.Date

/**
 * Keeps a clock anchored to a server timestamp. sync stores that time together with the
 * elapsed-realtime reading taken at that moment, and getMillis adds the time elapsed since then.
 * Until sync runs in the current process, device time is used.
 */
object ServerTime {

    private const val KEY_CURRENT_TIME = "KEY_CURRENT_TIME"
    private const val KEY_FIRST_BOOT_TIME = "KEY_FIRST_BOOT_TIME"

    private val cache = SpUtils.getInstance(
        AppContext.application,
        "durian_server_time"
    )

    var synced = false
        private set

    //可以用于计时器的时间
    fun getMillis(): Long {
        // Example: sync(1_000_000) at elapsed 5_000, then a call at elapsed 8_000 gives 1_003_000;
        // elapsed time ignores changes to the device clock.
        return if (synced) {
            cache.getLong(KEY_CURRENT_TIME) + (SystemClock.elapsedRealtime() - cache.getLong(
                KEY_FIRST_BOOT_TIME))
        } else Date().time
    }

    fun formatTime(pattern: String): String {
        return try {
            var format = DateUtils.millis2String(getMillis(), pattern)
            if (format.length == 0) {
                format = DateUtils.getFormat(pattern).format(Date())
            }
            format
        } catch (e: Exception) {
            e.printStackTrace()
            DateUtils.getFormat(pattern).format(Date())
        }
    }

    @Synchronized
    fun sync(serverTime: Long) {
        if (!synced) {
            val bootTime = SystemClock.elapsedRealtime()
            cache.putLong(KEY_CURRENT_TIME, serverTime)
            cache.putLong(KEY_FIRST_BOOT_TIME, bootTime)
            synced = true
        }
    }

    /**
     * Reads the stored value, so unlike synced it stays true in a later process.
     */
    fun hasSynced(): Boolean {
        return cache.getLong(KEY_CURRENT_TIME, 0L) != 0L
    }
}
