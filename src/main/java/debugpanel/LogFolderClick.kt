/*
 * Opens a file picker in the app's external xb_log folder, and any picked file goes to
 * ShareFileHandler. The path falls back to an empty string when getExternalFilesDir returns null.
 */
package debugpanel

import android.widget.TextView
import app.cache.file.FilePicker
import core.AppContext

class LogFolderClick(private val fragment: DebugPanelFragment) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        val picker = FilePicker(
            fragment.requireActivity()
        )
        picker.currentPath = AppContext.application.getExternalFilesDir("xb_log")?.path ?: ""
        picker.show(
            ShareFileHandler(fragment)
        )
    }
}
