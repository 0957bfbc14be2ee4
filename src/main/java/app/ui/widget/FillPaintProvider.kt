/*
 * Builds a new anti-aliased fill Paint on each invocation, colored with the accent resource that
 * is resolved through the stored context.
 */
package app.ui.widget

import com.mileno.book.R
import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat

/**
 * 填充画笔提供者：提供填充样式的抗锯齿画笔
 *
 * @param context `Context` 用于解析颜色资源
 */
class FillPaintProvider(private val context: Context) : (() -> Paint?) {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.accent)
    }
}
