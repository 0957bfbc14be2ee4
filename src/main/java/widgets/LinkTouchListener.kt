/*
 * Makes clickable spans in a TextView respond to taps while letting long presses through. A down
 * on a link schedules a long-press timer. An up on a link runs the first span's onClick, unless
 * the timer already fired and passed the long click to the view or its nearest accepting ancestor.
 */
package widgets

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

class LinkTouchListener : View.OnTouchListener {

    var longPressed: Boolean = false

    /**
     * Created once, for the first view this listener touches, and reused for any later view.
     */
    private var longPressRunnable: LongClickRunnable? = null

    private val longPressFlagRunnable = Runnable {
        longPressed = true
        longPressRunnable?.run()
    }

    // 从当前 View 开始沿父 View 向上查找，直到有 View 处理了长按
    class LongClickRunnable(private val view: View) : Runnable {
        /**
         * Stops at the first view whose performLongClick returns true, or when the parent is not a
         * View.
         */
        override fun run() {
            var v: View? = view
            do {
                if (v != null && v.performLongClick()) {
                    break
                }
                v = v?.getParent() as? View
            } while (v != null)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        if (longPressRunnable == null) {
            longPressRunnable = LongClickRunnable(v)
        }

        // v must be a TextView, or the cast throws. Clearing the movement method on every touch
        // means no movement method also acts on these touches.
        val widget = v as TextView
        widget.movementMethod = null

        val text = widget.text
        val stext: Spannable = Spannable.Factory.getInstance().newSpannable(text)

        val action = event.action
        // A press that ends, on a link or not, drops its pending long press.
        if (action == MotionEvent.ACTION_UP) v.removeCallbacks(longPressFlagRunnable)

        if (!(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)) {
            if (action == MotionEvent.ACTION_CANCEL) {
                v.removeCallbacks(longPressFlagRunnable)
            }
            return false
        }

        var x = event.x.toInt()
        var y = event.y.toInt()

        // Converts the touch from view coordinates into layout coordinates (minus padding, plus
        // scroll) before finding the character offset.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        val link = stext.getSpans(off, off, ClickableSpan::class.java)

        // Returns true only for a down or up that lands on a link; every other touch falls through
        // to the view.
        return if (link.isEmpty()) {
            false
        } else {
            if (action == MotionEvent.ACTION_DOWN) {
                longPressed = false
                v.removeCallbacks(longPressFlagRunnable)
                v.postDelayed(longPressFlagRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            } else if (!longPressed) {
                link[0].onClick(widget)
            }
            true
        }

    }

}
