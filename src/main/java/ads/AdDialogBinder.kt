package ads

import androidx.fragment.app.FragmentActivity
import app.ad.model.PopupData
import app.binding.DialogAdBinding
import app.dialog.ViewBindingDialogFragment
import app.money.MoneyClickListener
import app.ui.follow.FollowClickListener
import app.ui.util.loadUrl

/**
 * Used as the binding callback that wires a popup's views to its dialog.
 */
class AdDialogBinder(
    val adProvider: PopupData,
    val activity: FragmentActivity
) : (DialogAdBinding, ViewBindingDialogFragment) -> Unit {

    override fun invoke(viewBinding: DialogAdBinding, dialog: ViewBindingDialogFragment) {
        with(viewBinding) {
            ivImg.loadUrl(adProvider.imgUrl)
            // The image and close listeners each receive the same dialog, plus popup data.
            ivImg.setOnClickListener(FollowClickListener(dialog, adProvider, activity, 1))
            btnClose.setOnClickListener(MoneyClickListener(dialog, 1))
        }
    }

}
