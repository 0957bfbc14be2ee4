/*
 * Holds the reader activity and the two spacing values shared by the settings listeners, and
 * builds the turn-mode label text.
 */
package ui.click

import app.binding.ReaderSettingsBinding
import app.reader.ReaderSettings
import app.util5.ResUtils as ResourceHelper
import com.frame.reader.R
import com.frame.reader.ui.ActivityBaseReader

class ReaderSettingsHolder(@JvmField val reader: ActivityBaseReader) {

    /**
     * The -1.0 in each field is replaced by ReadSettingsInitializer with stored values before any
     * listener is attached.
     */
    var lineSpacing : Double = -1.0

    var paragraphSpacing : Double = -1.0

    fun updateModeText(binding: ReaderSettingsBinding) {
        // The continuous check comes first, so a continuous mode takes the chapter string even
        // when mode is 2. Mode 2 gives the section string, and every other case gives the cancel
        // string.
        binding.turnModeLabel.text = when {
            ReaderSettings.pageTurningMode.isContinuous() -> ResourceHelper.getString(R.string.chapter)

            ReaderSettings.pageTurningMode.mode == 2 -> ResourceHelper.getString(R.string.section)
            else -> ResourceHelper.getString(R.string.cancel)
        }
    }
}
