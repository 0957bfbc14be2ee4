package longpress

import android.view.View
import app.binding.WaterFullBinding

/**
 * A long press on a waterfall group row opens the same group actions as the row's "more" button.
 * clickType is the row kind the provider passes. Returning true consumes the press.
 */
class WaterFullLongClickListener(val binding: WaterFullBinding, val clickType: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        binding.tvMore.performClick()
        return true
    }
}
