package bookstore

import android.view.View
import app.dialog.ActionSheetBuilder
import app.widget.DialogHelper
import invite.FragmentYaoQingCode
import invite.ShareInviteHandler

/**
 * The long press that kind picks. Kind 1: a long press on the invite card offers to share it as a picture.
 */
class ViewLongClickListener(private val target: Any, private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            1 -> {
                val fragment = target as FragmentYaoQingCode
                DialogHelper.showItemsFragment(fragment, listOf(ActionSheetBuilder.ActionItem("分享")), ShareInviteHandler(fragment))
            }
        }
        return true
    }
}
