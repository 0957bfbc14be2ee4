package shelfgroup

import android.view.View
import databinding.GroupListBinding

/**
 * A long press on a row of a shelf group's list opens the same more-actions menu as the row's
 * action button. Returning true consumes the press.
 */
class ListItemLongClickListener(val binding: GroupListBinding) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        binding.tvAction.performClick()
        return true
    }
}
