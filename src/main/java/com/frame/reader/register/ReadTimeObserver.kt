/*
 * Measures how long the page was open and stores it as a reading-time record for the signed-in
 * user. The start timestamp is set at construction and reset in onCreate, and the end timestamp is
 * taken in onDestroy. A positive span with a non-empty user uuid is saved on an IO coroutine
 * launched from WeekStartDates.
 */
package com.frame.reader.register

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cache3.SaveReadBookTime
import app.cache3.WeekStartDates
import app.logging3.AppLogger
import app.net.ServerTime
import app.usercenter.UserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用于保存阅读时长
 */
class ReadTimeObserver : DefaultLifecycleObserver {
    private var startTimeSec: Long

    init {
        // Uses server time once it has been synced: the server millis plus the realtime elapsed
        // since sync. For example, 1,000,000 + (5,000 − 2,000) = 1,003,000 ms. Otherwise the
        // device clock is used. Either way the result is divided down to whole seconds.
        startTimeSec = if (ServerTime.serverTimeMillis > 0) {
            ServerTime.serverTimeMillis + SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync
        } else {
            System.currentTimeMillis()
        } / 1000
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        startTimeSec = if (ServerTime.serverTimeMillis > 0) {
            ServerTime.serverTimeMillis + SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync
        } else {
            System.currentTimeMillis()
        } / 1000
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        val endTimeSec = if (ServerTime.serverTimeMillis > 0) {
            ServerTime.serverTimeMillis + SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync
        } else {
            System.currentTimeMillis()
        } / 1000

        WeekStartDates.run {
            // 记录阅读时长
            val beginTime = startTimeSec
            val endTime = endTimeSec
            AppLogger.readTimeLog.info("saveReadBookTime, start: $beginTime, end: $endTime, time: ${endTime - beginTime}")
            val saveReadTime = endTime - beginTime
            // Start and end are truncated to seconds separately, so two stamps within the same
            // second give 0, and nothing is saved.
            if (saveReadTime > 0) {
                UserCenter.userInfoLiveData.value?.uuid?.takeIf { it.isNotEmpty() }?.let {
                    SaveReadBookTime(beginTime, endTime, it)
                }?.let { func ->
                    launch(Dispatchers.IO) { func.save() }
                }
            }
        }
    }

}
