package actions

import android.view.View
import app.ui.binding.BookInfoBinding2

/**
 * A long press on a waterfall book row opens the same book menu as the row's badge. Returning true
 * consumes the press.
 */
class WaterFullLongClickAction(val binding: BookInfoBinding2) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        binding.badgeImage.performClick()
        return true
    }
}
