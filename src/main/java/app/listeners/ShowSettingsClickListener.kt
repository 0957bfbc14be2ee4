/*
 * Replaces the footer dialog with the settings panel: a presenter wraps the reader, the panel is
 * fullscreen with half dim, and closing it refreshes the reader.
 */
package app.listeners

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.SettingsPanelBinding
import app.ui.binding.ReaderFooterBinding

class ShowSettingsClickListener(
    private val dialog: NiceDialogFragment<ReaderFooterBinding>?,
    private val owner: ReaderSettingsHolder,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog?.dismiss()

        val presenter = ReaderSettingsPresenter(owner.reader)
        // Setup, dismiss handler and view binder are all set before the dialog is added to the
        // reader activity.
        NiceDialogFragment.newInstance(SettingsPanelBinding::class.java).apply {
            configure(HalfSpeedConfigurer())
            setOnDismiss(RefreshOnSuccessListener(presenter))
            viewCreatedCallback = SettingsDialogBinder(presenter)
        }.addToActivity(presenter.reader)
    }
}
