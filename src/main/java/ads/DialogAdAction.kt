package ads

import app.ad.AdManager as TtsService
import app.ad.model.PopupData
import app.dialog.ViewBindingDialogFragment

class DialogAdAction(
    val adProvider: PopupData,
) : (ViewBindingDialogFragment<*>) -> Unit {

    /**
     * The dialog argument is ignored; only the popup data reaches TtsService.
     */
    override fun invoke(dialog: ViewBindingDialogFragment<*>) {
        TtsService.onPopupFinished(adProvider)
    }

}
