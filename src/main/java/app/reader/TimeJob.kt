/*
 * Keeps a bottom page's clock and battery indicator current while the scope runs. It polls every 5
 * seconds and updates views only on the main thread. The last shown time and battery level are
 * cached on the page, so a view is redrawn only when its value changes.
 */
package app.reader

import android.os.BatteryManager
import com.frame.reader.page.BottomPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import utils.DateUtils

internal class TimeJob(
    private val page: BottomPage,
) {

    // Refreshes battery level and clock every 5 seconds; any failure ends the job quietly.
    suspend fun run(scope: CoroutineScope) {
        runCatching {
            if (!scope.isActive) {
                return
            }
            refreshBattery()
            while (true) {
                val timeNode = DateUtils.dateFormat("HH:mm").let {
                    DateUtils.format(System.currentTimeMillis(), it)
                }
                // The time is formatted to the minute, so the text changes at most once a minute
                // even though the loop polls every 5 seconds.
                if (timeNode != page.currentTime) {
                    page.currentTime = timeNode
                    withContext(Dispatchers.Main) {
                        page.binding.tvTime.text = page.currentTime
                    }
                }
                delay(5 * 1000L)
                // Activity is checked again after each wait. If the job is cancelled during the
                // wait, delay throws instead, and runCatching swallows that.
                if (!scope.isActive) {
                    break
                } else {
                    refreshBattery()
                }
            }
        }
    }

    private suspend fun refreshBattery() {
        val currentBattery = page.batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // The battery level is a capacity percentage; redrawing only on a change avoids
        // invalidating the view every cycle.
        if (currentBattery != page.batteryLevel) {
            page.batteryLevel = currentBattery
            withContext(Dispatchers.Main) {
                page.binding.batteryView.level = page.batteryLevel
                page.binding.batteryView.invalidate()
            }
        }
    }

}
