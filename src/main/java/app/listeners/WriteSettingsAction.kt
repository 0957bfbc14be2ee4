/*
 * Handles a settings panel row that opens a frame dialog needing the WRITE_SETTINGS special
 * permission. The panel is dismissed first. Without the permission, a request starts and the tap
 * ends there. With it, one WriteSettingsHelper for the reader backs the new dialog's dismiss
 * action and view binder.
 */
package app.listeners

import android.widget.LinearLayout
import reader.BooleanIgnoreLambda
import app.click.DialogFactory
import app.dialog.NiceDialogFragment
import app.permission.PermissionManager
import app.permission.listener.PermissionListenerAdapter
import app.permission.special.PermissionRequest
import app.ui.binding.LinearFramesBinding
import app.ui.binding.SettingsPanelBinding

class WriteSettingsAction(private val dialog: NiceDialogFragment<SettingsPanelBinding>, private val presenter: ReaderSettingsPresenter) : (LinearLayout) -> Unit {
    override fun invoke(p1: LinearLayout) {
        dialog.dismiss()
        val holder = presenter
        val binding = dialog
        holder.reader.getPowerService()
        // The permission is read only once, so the frame dialog is not shown on this tap even if
        // the request grants it.
        val flag = PermissionManager.getInstance().isSpecialPermissionGranted(PermissionRequest.WRITE_SETTINGS)
        if (!flag) {
            PermissionManager.getInstance().checkSpecialPermission(PermissionRequest.WRITE_SETTINGS, PermissionListenerAdapter(BooleanIgnoreLambda))
        }
        if (flag) {
            val helper = WriteSettingsHelper(holder.reader)
            val settingsDialog = DialogFactory.create(LinearFramesBinding::class.java)
            settingsDialog.configure(FrameDialogConfig)
            settingsDialog.setOnDismissAction(WriteSettingsDismissAction(helper))
            settingsDialog.onViewBound = WriteSettingsViewBinder(helper)
            settingsDialog.show(helper.activity)
            binding.dismiss()
        }
    }
}
