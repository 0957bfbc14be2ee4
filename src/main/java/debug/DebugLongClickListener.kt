package debug

import android.view.View
import debug2.DebugFragmentLauncher

/**
 * A long press on the settings title arms the debug entry; taps on the title then open it.
 */
class DebugLongClickListener(private val launcher: DebugFragmentLauncher) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        launcher.enabled = true
        return true
    }
}
