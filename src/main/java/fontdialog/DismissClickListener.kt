/*
 * Closes the dialog first; only if the shared state marks a download as running does it clear that
 * flag and call TaskManager.shutdown(), so a repeated click does not shut down again.
 */
package fontdialog

import app.dialog.NiceDialogFragment
import app.task.TaskManager
import app.ui.binding.ButtonPairBinding2
import com.dorvilin.ui.textview.RoundButton

internal class DismissClickListener(
    private val dialog: NiceDialogFragment<ButtonPairBinding2>,
    private val host: FontDownloadState
) : (RoundButton) -> Unit {
    override fun invoke(it: RoundButton) {
        dialog.dismiss()
        if (host.downloading) {
            host.downloading = false
            TaskManager.shutdown()
        }
    }
}
