package debug

import android.widget.CompoundButton
import app.cache3.CacheStores

/** The debug panel's super-VIP switch: stored under the key the panel reads it from. */
object CheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        CacheStores.config.putBoolean("KEY_OPEN_SUPER_VIP", isChecked)
}

/** The debug panel's close-update switch: stored under the key the panel reads it from. */
object CloseUpdateListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        CacheStores.config.putBoolean("KEY_CLOSE_UPDATE", isChecked)
}
