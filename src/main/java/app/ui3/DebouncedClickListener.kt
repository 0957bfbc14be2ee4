package app.ui3

import android.os.SystemClock
import android.view.View
import com.mileno.book.R

/**
 * Runs [block] for a click on [view] unless the last accepted click is less than the view's
 * debounce period ago (its R.id.click_debounce_action tag, in milliseconds); a click inside the
 * period goes to [dropBlock] instead.
 */
class DebouncedClickListener<T : View>(
    private val view: T,
    private val block: (T) -> Unit,
    private val dropBlock: ((T) -> Unit)?
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val period = view.getTag(R.id.click_debounce_action) as? Long ?: 0L
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < period) {
            dropBlock?.invoke(view)
            return
        }
        lastClickTime = now
        block(view)
    }
}
