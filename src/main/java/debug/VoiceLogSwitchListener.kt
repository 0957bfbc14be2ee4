package debug

import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Stores the debug panel's voice log switch in the panel's scope; the panel reads the same key on its next start. */
class VoiceLogSwitchListener(private val panel: LifecycleOwner) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        panel.lifecycleScope.launch { VoiceLogSave(isChecked)() }
    }
}
