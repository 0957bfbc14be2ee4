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
     * The style row of the settings panel, built again from the page style each time it changes
     * (ReaderObserver, type 0); a tapped style is applied through onSettingsChanged.
     */
    val observer: Observer<PageStyle> = ReaderObserver(this, 0)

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
