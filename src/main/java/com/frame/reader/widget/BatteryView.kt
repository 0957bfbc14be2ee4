/*
 * Draws a small battery icon: an outlined body with the battery level number centred inside it,
 * and a filled tip on the right edge. A single lazily created Paint is shared by every step, and
 * its style, text size and alignment are reset on each draw. setBatteryColor changes the colour of
 * the outline, number and tip together and triggers a redraw. onDraw reads batteryLevel each time
 * it runs.
 */
package com.frame.reader.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import util.DensityUtils

class BatteryView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var batteryLevel = 0
    private val batteryPaint by lazy {
        Paint()
    }
    private val battery_width_height = DensityUtils.dp(6f)
    private val battery_width_strok = DensityUtils.dp(2f)

    fun setBatteryColor(color: Int) {
        batteryPaint.color = color
        invalidate()
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(canvas==null)return
        batteryPaint.style = Paint.Style.STROKE
        // The body stops battery_width_strok short of the right edge, which leaves room for the
        // tip drawn last.
        canvas.drawRect(Rect(0, 0, measuredWidth - battery_width_strok, measuredHeight), batteryPaint)
        batteryPaint.style = Paint.Style.FILL // 设置为填充
        //绘制数字
        batteryPaint.textSize = DensityUtils.dp(8f).toFloat()
        batteryPaint.textAlign = Paint.Align.CENTER
        val metrics = batteryPaint.fontMetricsInt
        val bounds = Rect(0, 0, measuredWidth - battery_width_strok, measuredHeight)
        // The font's top is negative, so this puts the midpoint of the glyph box on centerY. For
        // example, with centerY 10, top -10 and bottom 3, the sum is -7, which divides to -3,
        // giving a baseline of 13.
        val baseline = bounds.centerY() - (metrics.bottom + metrics.top) / 2
        canvas.drawText(batteryLevel.toString(), bounds.centerX().toFloat(), baseline.toFloat(), batteryPaint)
        batteryPaint.style = Paint.Style.FILL // 设置为填充
        // This centres the tip vertically. With a height of 20 px and a tip of 6 px, the tip spans
        // from 7 to 13.
        val battery_height_top = (measuredHeight - battery_width_height) / 2
        canvas.drawRect(
            Rect(measuredWidth - battery_width_strok, battery_height_top, measuredWidth, battery_width_height + battery_height_top),
            batteryPaint
        )
    }

}
