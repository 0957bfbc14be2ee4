/*
 * Lets ClickableSpan links in a TextView react to taps and long presses. On ACTION_DOWN over a
 * span, it posts longPressCallback to run after the system long-press timeout. If that callback
 * fires, longPressed is set and the long click goes to the touched view or to the nearest ancestor
 * that handles it. On ACTION_UP over a span, the first span's onClick runs only if no long press
 * fired, and both up and cancel drop the pending callback.
 */
package app.ui2

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

class ClickableSpanTouchListener : View.OnTouchListener {

    /**
     * Built from the first view touched and reused for every later touch.
     */
    private var longPressTask: ViewLongClickRunnable? = null

    private var longPressed = false

    private val longPressCallback = Runnable {
        longPressed = true
        longPressTask?.run()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (longPressTask == null) {
            longPressTask = ViewLongClickRunnable(v)
        }
        val widget = v as TextView
        // The movement method is cleared on every touch, and spans are found below from the raw
        // touch coordinates.
        widget.movementMethod = null
        val text = widget.text
        val stringBuilder = Spannable.Factory.getInstance().newSpannable(text)
        val action = event.action
        // A press that ends, on a link or not, drops its pending long press.
        if (action == MotionEvent.ACTION_UP) v.removeCallbacks(longPressCallback)
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Maps the touch point into layout coordinates: for example, x 50 with 12 left padding
            // and scrollX 0 looks up the character offset at x 38.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = stringBuilder.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_DOWN) {
                    longPressed = false
                    v.postDelayed(longPressCallback, ViewConfiguration.getLongPressTimeout().toLong())
                } else {
//                    动作抬起触发
                    if (!longPressed) {
                        links[0].onClick(widget)
                    }
                }
                // Consumes only events that land on a span, and any other touch returns false so
                // the view handles it normally.
                return true
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            v.removeCallbacks(longPressCallback)
        }
        return false
    }

    // Walks up the view hierarchy until some view handles the long click.
    private class ViewLongClickRunnable(private val view: View?) : Runnable {
        override fun run() {
            var v: View? = view
            var isLongPressHandled = v?.performLongClick() ?: false
            while (!isLongPressHandled && v != null) {
                val parent = v.parent
                v = parent as? View
                if (v != null) {
                    isLongPressHandled = v.performLongClick()
                }
            }
        }
    }
}
