package invite

import android.view.View
import app.dialog.ButtonDialogBuilder.ButtonItem
import app.ui.widget.showItemsInFragment

/** A long press on the invite poster offers to save it to the album. */
internal class InviteImageSaveLongClick(private val fragment: FragmentInviteCode) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        showItemsInFragment(fragment, listOf(ButtonItem("保存图片", InviteImageShareClick(fragment))))
        return true
    }
}
