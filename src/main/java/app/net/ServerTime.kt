package app.net

import android.os.SystemClock
import android.util.Log
import bp.g0_2
import bp.x_2
import c0.f0_2
import hp.g_2
import java.util.Date

object ServerTime : x_2 {
    private var serverTimeMillis: Long = 0
    private var elapsedAtSync: Long = 0

    override fun a(chain: x_2.a_2): g0_2 {
        val realChain = chain as g_2
        val response = realChain.b(realChain.e)
        syncFromResponse(response)
        return response
    }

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
        Log.i("ServerTime", "init with serverTime: " + serverTime + ", format: " + f0_2.c(serverTime))
        if(serverTime <= 0) return
        serverTimeMillis = serverTime
        elapsedAtSync = SystemClock.elapsedRealtime()
        Log.i("ServerTime", "init success")
    }

    @Synchronized
    fun syncFromResponse(response: g0_2) {
        if (isSynced()) return  // Only update the time once
        var dateHeader = response.f.a("Date")
        if (dateHeader == null) dateHeader = response.f.a("date")
        Log.i("ServerTime", "init with date: " + dateHeader)
        if (dateHeader != null && dateHeader.isNotEmpty()) {
            runCatching {
                val date = Date(dateHeader)
                setServerTime(date.time)
            }
        }
    }

    // Flag: 是否已从服务器同步
    fun isSynced(): Boolean = serverTimeMillis > 0
}
