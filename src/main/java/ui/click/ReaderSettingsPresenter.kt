package ui.click

import androidx.lifecycle.Observer
import app.binding.ReaderMenuBinding
import app.reader.ReaderSettings
import app.dialog.ViewBindingDialogFragment
import app.reader.style.PageStyle
import app.settings2.ThemeManager
import com.frame.reader.ui.ActivityBaseReader

class ReaderSettingsPresenter(
   @JvmField val reader: ActivityBaseReader
) {

    /**
     * In dark mode the dialog is closed before the style is applied. The dialog must be assigned
     * first, or the lateinit access throws.
     */
    val observer = Observer<PageStyle> { style ->
        if (ThemeManager.darkMode) {
            dialog.dismiss()
        }
        ReaderSettings.setPageStyle(style)
    }

    lateinit var dialog: ViewBindingDialogFragment<*>

    lateinit var binding : ReaderMenuBinding

    companion object {

        /**
         * Does the same steps as observer, for callers that hold only the presenter.
         */
        fun onSettingsChanged(
            presenter: ReaderSettingsPresenter,
            style: PageStyle
        ) {
            if (ThemeManager.darkMode) {
                presenter.dialog.dismiss()
            }
            ReaderSettings.setPageStyle(style)
        }
    }
}
