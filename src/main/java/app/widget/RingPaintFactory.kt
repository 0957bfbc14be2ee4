/*
 * Each call returns a new anti-aliased stroke Paint, its width read from the view's ringWidth at
 * that moment.
 */
package app.widget

import android.graphics.Paint
import com.mileno.book.widget.CircleProgressView

class RingPaintFactory(val view: CircleProgressView) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = view.ringWidth
    }
}
