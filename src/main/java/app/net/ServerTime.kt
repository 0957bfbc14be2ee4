/*
 * Estimates server time by capturing the HTTP Date header of the first OkHttp response, or an
 * explicitly given value, and advancing it with the monotonic elapsed clock. Only the first
 * positive value is kept, and once isSynced is true, later responses and calls return early. Until
 * then, now() falls back to device wall-clock time.
 */
package app.net

import android.os.SystemClock
import android.util.Log
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response

object ServerTime : Interceptor {
    var serverTimeMillis: Long = 0
        private set
    var elapsedAtSync: Long = 0
        private set
    val serverTime: Long get() = serverTimeMillis
    val syncElapsedRealtime: Long get() = elapsedAtSync

    /** The same two values under the names the source speed test reads. */
    val syncedServerTime: Long get() = serverTimeMillis

    val syncedElapsedRealtime: Long get() = elapsedAtSync

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        syncFromResponse(response)
        return response
    }

    /**
     * Example: synced at serverTimeMillis 1000 with elapsedAtSync 500; when elapsedRealtime reads
     * 800, now() returns 1300.
     */
    fun now(): Long {
        return if (isSynced()) {
            // 服务器时间 + 经过的时间（使用 elapsedRealtime 可靠）
            serverTimeMillis + (SystemClock.elapsedRealtime() - elapsedAtSync)
        } else {
            // fallback 到本地时间
            System.currentTimeMillis()
        }
    }

    @Synchronized
    fun setServerTime(serverTime: Long) {
        if (isSynced()) return
        Log.i("ServerTime", "init with serverTime: " + serverTime + ", format: " + Date(serverTime))
        // Non-positive values are rejected, since zero is what isSynced treats as unset.
        if(serverTime <= 0) return
        serverTimeMillis = serverTime
        elapsedAtSync = SystemClock.elapsedRealtime()
        Log.i("ServerTime", "init success")
    }

    @Synchronized
    fun syncFromResponse(response: Response) {
        if (isSynced()) return  // Only update the time once
        var dateHeader = response.header("Date")
        if (dateHeader == null) dateHeader = response.header("date")
        Log.i("ServerTime", "init with date: " + dateHeader)
        if (dateHeader != null && dateHeader.isNotEmpty()) {
            // Unparseable dates are swallowed, which leaves the time unsynced so the next response
            // can try again.
            runCatching {
                val date = Date(dateHeader)
                setServerTime(date.time)
            }
        }
    }

    // Flag: 是否已从服务器同步
    fun isSynced(): Boolean = serverTimeMillis > 0
}
