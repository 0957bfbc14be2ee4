/*
 * Listens to the brightness seek bar in the reader menu. While the bar moves, it applies the value
 * straight to the reader window. When the drag ends, it saves the value and switches the stored
 * brightness mode to 1.
 */
package ui.click

import android.util.Log
import android.widget.SeekBar
import app.binding.ReaderMenuBinding
import app.cache3.CacheStores

class BrightnessSeekBarListener(
    private val owner: ReaderSettingsPresenter,
    private val binding: ReaderMenuBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val reader = owner.reader
        try{
            val lp = reader.window.getAttributes()
            // map the 0..255 progress onto the 0..1 window brightness
            lp.screenBrightness = progress * (1f / 255f)
            Log.d("BrightnessUtils", "lp.screenBrightness == " + lp.screenBrightness)
            reader.window.setAttributes(lp)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Falls back to 0x28 only when the seek bar is null.
        val brightness = seekBar?.progress?:0x28
        CacheStores.readerSetting.putInt("KEY_BRIGHTNESS", brightness)
        // The end text is deselected and re-enabled once a manual brightness has been stored.
        binding.endText.isSelected = false
        CacheStores.readerSetting.putInt("KEY_BRIGHTNESS_MODEL", 1)
        binding.endText.isEnabled = true
    }
}
