/*
 * Dialog config callback whose only effect is to make the dialog fullscreen.
 */
package app.writer

import app.dialog.NiceDialogFragment

object DialogEnableCancel : (NiceDialogFragment.Config) -> Unit {
    override fun invoke(config: NiceDialogFragment.Config) {
        config.fullscreen = true
    }
}
