/*
 * Fills a dialog's view binding from popup data by loading the image URL and attaching click
 * listeners to the image and the close button.
 */
package ads

import androidx.fragment.app.FragmentActivity
import app.ad.model.PopupData
import app.binding.DialogAdBinding
import app.dialog.ViewBindingDialogFragment
import ui.click.ActionClickListener
import app.ui.follow.FollowClickListener
import app.ui.util.loadUrl

class AdDialogBinder(
    val adProvider: PopupData,
    val activity: FragmentActivity
) : (DialogAdBinding, ViewBindingDialogFragment<DialogAdBinding>) -> Unit {

    override fun invoke(viewBinding: DialogAdBinding, dialog: ViewBindingDialogFragment<DialogAdBinding>) {
        with(viewBinding) {
            ivImg.loadUrl(adProvider.imgUrl)
            // The image's click listener gets the dialog, the popup data and the host activity.
            ivImg.setOnClickListener(FollowClickListener(dialog, adProvider, activity, 1))
            // The close button's listener gets only the dialog, not the popup data.
            btnClose.setOnClickListener(ActionClickListener(dialog, 21))
        }
    }

}
