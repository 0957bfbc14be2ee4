/*
 * Builds a new anti-aliased stroke Paint on each invocation, reading the view's current
 * strokeWidth at that moment. The colour stays at Paint's default.
 */
package app.ui.widget

import android.graphics.Paint
import com.mileno.book.widget.CircleProgressView

/**
 * 描边画笔提供者：提供描边样式的抗锯齿画笔
 *
 * @param view `CircleProgressView` 视图实例，提供描边宽度
 */
class StrokePaintProvider(private val view: CircleProgressView) : (() -> Paint?) {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = view.strokeWidth
    }
}
