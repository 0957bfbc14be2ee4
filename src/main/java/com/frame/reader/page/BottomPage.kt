/*
 * Runs the reader's bottom strip as a lifecycle observer: a main text line, a text colour taken
 * from the page style, and text ads. On create, when text ads exist and are enabled, it installs a
 * view factory and either shows the single ad or starts a rotation job on a background dispatcher.
 * The factory and that job share one ad index. Resume launches runTimeJob into batteryJob and
 * pause cancels it, while destroy cancels the rotation job.
 */
package com.frame.reader.page

import android.content.Context
import android.graphics.Color
import android.os.BatteryManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.forEach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.BottomBinding
import app.book.AdViewFactory
import app.book.runBottomAdJob
import app.reader.ReaderSettings
import app.book.runTimeJob
import app.reader.style.PageStyle
import ads.AppConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BottomPage(
    val activity: ComponentActivity,
    val binding: BottomBinding
) : DefaultLifecycleObserver {
    var statusText: String = ""
    /**
     * Starts at -1 until something assigns a level.
     */
    var batteryLevel: Int = -1
    val batteryManager: BatteryManager
    var textColor: Int = Color.BLACK
    var rotationJob: Job? = null
    var batteryJob: Job? = null

    init {
        batteryManager = activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // pageStyleData must already hold a value, or the !! throws during construction.
        applyTextColor(ReaderSettings.pageStyleData.value!!)
    }

    fun updatePage(text: String) {
        // lifecycleScope dispatches to the main thread, so callers on any thread can update the
        // text. runCatching swallows any failure from setting it.
        activity.lifecycleScope.launch {
            runCatching {
                binding.mainText.text = text
            }
        }
    }

    fun applyTextColor(style: PageStyle) {
        textColor = style.parseFontColor()
        binding.subText.setTextColor(textColor)
        binding.mainText.setTextColor(textColor)
        binding.colorHelper.setBatteryColor(textColor)
        // Only TextView children of tsAd are recoloured.
        binding.tsAd.forEach {
            if (it is TextView) {
                it.setTextColor(textColor)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val ads = AppConfig.textAds
        if (!ads.isEmpty() && AppConfig.isTextAdEnabled()) {
            // Index of the ad currently shown, shared by the view factory and the rotation job.
            val index = Ref.IntRef()
            // Starts at -1, below any valid ad index.
            index.element = -1
            val size = ads.size
            binding.tsAd.setFactory(AdViewFactory(this@BottomPage, ads, index))
            // A single ad is set once with no rotation job. An ad with null content shows as an
            // empty string.
            if (ads.size == 1) {
                binding.tsAd.setText(ads.firstOrNull()?.content ?: "")
            } else {
                rotationJob = activity.lifecycleScope.launch(
                    Dispatchers.Default,
                    block = { runBottomAdJob(index, size, ads, this@BottomPage) }
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        rotationJob?.cancel()
        rotationJob = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume starts a fresh job that the matching onPause cancels.
        batteryJob = activity.lifecycleScope.launch(Dispatchers.Default) { runTimeJob(this@BottomPage) }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        batteryJob?.cancel()
        batteryJob = null
    }
}
