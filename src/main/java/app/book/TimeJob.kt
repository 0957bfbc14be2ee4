/*
 * Keeps the reader's bottom bar clock and battery display current. The battery is read once up
 * front, then the time and battery are rechecked every 5 seconds. Each value is cached on
 * bottomPage, so the main thread is touched only when a value changes.
 */
package app.book

import android.os.BatteryManager
import com.frame.reader.page.BottomPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.TimeUtils

suspend fun CoroutineScope.runTimeJob(bottomPage: BottomPage) {
    // 异常（包括取消）都被吞掉
    runCatching {
        // 1. 初始化电池
        if (!isActive) return
        // This property reports the remaining charge as an integer percentage, for example 57.
        val level = bottomPage.batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // batteryLevel holds the last level shown; the view redraws only when it changes.
        if (level != bottomPage.batteryLevel) {
            bottomPage.batteryLevel = level
            withContext(Dispatchers.Main) {
                bottomPage.binding.colorHelper.apply {
                    batteryLevel = bottomPage.batteryLevel
                    invalidate()
                }
            }
        }
        // 2. 循环更新
        while (true) {
            // "HH:mm" gives minute resolution, so of about 12 checks per minute only one normally
            // updates the text.
            val simpleDateFormat = TimeUtils.getSafeDateFormat("HH:mm")
            val newTime = TimeUtils.millis2String(System.currentTimeMillis(), simpleDateFormat)
            if (newTime != bottomPage.statusText) {
                bottomPage.statusText = newTime
                withContext(Dispatchers.Main) {
                    bottomPage.binding.subText.text = bottomPage.statusText
                }
            }

            delay(5*1000)
            // This is checked again after the wait so a cancelled job skips its final battery
            // read.
            if (!isActive) return
            val newLevel = bottomPage.batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            if (newLevel != bottomPage.batteryLevel) {
                bottomPage.batteryLevel = newLevel
                withContext(Dispatchers.Main) {
                    bottomPage.binding.colorHelper.apply {
                        batteryLevel = bottomPage.batteryLevel
                        invalidate()
                    }
                }
            }
        }
    }
}
