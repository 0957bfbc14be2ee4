package handlers

import android.widget.CompoundButton
import app.settings.work.SwitchListenerLauncher
import com.mileno.book.common.usercenter.settings.ActivitySetting

/**
 * The settings screen's book-notice switch: hands the new state to SwitchListenerLauncher, which
 * sends it to the server and sets the switch to the confirmed state.
 */
class BookNoticeCheckedListener(private val setting: ActivitySetting) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SwitchListenerLauncher(setting, isChecked).invoke()
    }
}
