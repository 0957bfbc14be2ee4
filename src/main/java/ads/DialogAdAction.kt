package ads

import app.ad.AdManager
import app.ad.model.PopupData
import app.dialog.ViewBindingDialogFragment

class DialogAdAction(
    val adProvider: PopupData,
) : (ViewBindingDialogFragment<*>) -> Unit {

    /**
     * The dialog argument is ignored; only the popup data reaches AdManager.
     */
    override fun invoke(dialog: ViewBindingDialogFragment<*>) {
        AdManager.onPopupFinished(adProvider)
    }

}
