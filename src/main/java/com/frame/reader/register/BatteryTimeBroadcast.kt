/*
 * While the reader is resumed, it polls the battery level and the HH:mm clock every 5 seconds on
 * the IO dispatcher. When either value changes, it posts an update to the reader controller
 * through lifecycleScope, whose default dispatcher is the main thread. A battery change also sets
 * the controller's progress. Both branches lock an unlocked page view when the mode is SCROLL.
 * onPause cancels the loop, and each onResume starts a new one.
 */
package com.frame.reader.register

import android.content.Context
import android.os.BatteryManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import i4.ScrollMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import p4.BatteryContext
import s.TimeFormatter
import java.util.Date

/**
 * 监听时间、电量
 */
class BatteryTimeBroadcast(private val context: BatteryContext) : DefaultLifecycleObserver {

    /**
     * Holds the loop for the current resume. It is cleared on pause so that each resume runs a
     * single fresh loop.
     */
    private var timeJob: Job? = null
    private var lastTimeNode: String = ""
    /**
     * Starts at -1, which a percentage reading never equals, so the first poll always counts as a
     * change.
     */
    private var lastCapacity: Int = -1
    private val batteryManager = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        timeJob = context.lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // The time is only checked in ticks where the capacity did not change. So a minute
                // rollover in the same tick as a capacity change is seen one poll, 5 s, later.
                if (capacity != lastCapacity) {
                    lastCapacity = capacity

                    // This is relaunched without a dispatcher, so the controller and the page view
                    // are touched on the main thread, not on IO.
                    context.lifecycleScope.launch {
                        context.readerController().apply {
                            progress = lastCapacity
                            if (!pageView.isLocked) {
                                if (mode == ScrollMode.SCROLL) {
                                    pageView.isLocked = true
                                } else {
                                    pageView.isLocked = false
                                }
                            }
                        }
                    }
                } else {
                    // Because only hours and minutes are compared, this branch fires once per
                    // minute change, for example from 09:59 to 10:00, not on every poll.
                    val timeNode = TimeFormatter.forPattern("HH:mm").format(Date())
                    if (lastTimeNode != timeNode) {
                        lastTimeNode = timeNode

                        context.lifecycleScope.launch {
                            context.readerController().apply {
                                if (!pageView.isLocked) {
                                    if (mode == ScrollMode.SCROLL) {
                                        pageView.isLocked = true
                                    } else {
                                        pageView.isLocked = false
                                    }
                                }
                            }
                        }
                    }
                }

                delay(5_000L)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Cancelling stops the loop at its next delay or isActive check.
        timeJob?.cancel()
        timeJob = null
    }
}
