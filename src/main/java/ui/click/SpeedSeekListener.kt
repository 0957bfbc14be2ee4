/*
 * Applies the auto-read speed live while the seek bar moves. Each seek event clamps progress to
 * 0..8, starts auto read at that speed, stores it under KEY_AUTO_READ_SPEED and refreshes the
 * screen-off timeout. Touch start and stop do nothing.
 */
package ui.click

import app.cache3.CacheStores
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * SeekBar change listener to handle reading speed changes.
 */
class SpeedSeekListener(
    private val owner: ReaderSettingsDialog
) : OnSeekChangeListener {
    override fun onSeeking(params: SeekParams?) {
        if (params == null) return
        val speed = params.progress.coerceIn(0, 8)
        owner.readerActivity.readerController.pageView.startAutoRead(speed)
        if (speed in 0..8) {
            CacheStores.readerSetting.putInt("KEY_AUTO_READ_SPEED", speed)
        }
        owner.readerActivity.updateScreenOffTime(true)
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) { }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) { }
}
