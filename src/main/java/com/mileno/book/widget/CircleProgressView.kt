/*
 * Draws a round play/pause control with a progress ring. It draws a full secondColor circle, then
 * a firstColor arc for progress/max that sweeps clockwise from the top. In the centre it draws two
 * pause bars when paused is true, or a right-pointing triangle otherwise. Sizes come from the
 * measured size on each onDraw, and setting the public fields does not trigger a redraw by itself.
 */
package com.mileno.book.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.garlerix.book.R
import util.DensityUtils

/**
 * 核心显示
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var paused = false

    private var strokeWidth = DensityUtils.dp(3f).toFloat()

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressView.strokeWidth
        }
    }

    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.firstColor)
        }
    }

    private val barGap = DensityUtils.dp(3f)
    var barHeight = 0f
    var barWidth = 0f
    var progress = 0
    var max = 0

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // For a 150px view and a 6px gap (3dp at density 2): barHeight = 150 / 3.75 = 40 and
        // barWidth = (40 - 6) / 2 = 17, so two bars plus the gap span 40px.
        barHeight = measuredHeight / 3.75f
        barWidth = (measuredWidth / 3.75f - barGap) / 2
        val rect = RectF(
            0f,
            0f,
            measuredWidth * 1f,
            measuredHeight * 1f
        )

        //外圆圈
        circlePaint.color = ContextCompat.getColor(context, R.color.secondColor)
        // The radius uses width only, so a view wider than it is tall draws a circle that is
        // clipped at top and bottom.
        canvas?.drawCircle(
            rect.centerX(),
            rect.centerY(),
            rect.centerX() - strokeWidth,
            circlePaint
        )

        //内部圈
        if (max != 0) {
            circlePaint.color = ContextCompat.getColor(context, R.color.firstColor)
            val arcProgress = RectF(
                strokeWidth,
                strokeWidth,
                measuredWidth * 1f - strokeWidth,
                measuredHeight * 1f - strokeWidth
            )
            // Starts at -90 degrees, the top; progress 25 of max 100 sweeps 90 degrees. With max 0
            // no arc is drawn at all.
            canvas?.drawArc(
                arcProgress,
                -90f,
                progress * 1f / max * 360,
                false,
                circlePaint
            )
        }

        //开始部分
        if (paused) {
            // Centres the pair horizontally: the total width is two bars plus one gap.
            val startX = (measuredWidth * 1f - barWidth * 2 - barGap) / 2
            val startY = (measuredHeight - barHeight) * 1f / 2
            canvas?.drawRect(
                startX,
                startY,
                startX + barWidth,
                startY + barHeight,
                linePaint
            )

            canvas?.drawRect(
                startX + barWidth + barGap,
                startY,
                startX + barWidth + barGap + barWidth,
                startY + barHeight,
                linePaint
            )
        } else {
            // The triangle spans the same width as the pause pair, shifted right by 1dp, with its
            // tip at mid-height.
            val startX = (measuredWidth * 1f - barWidth * 2 - barGap) / 2 + DensityUtils.dp(1f)
            val startY = (measuredHeight - barHeight) * 1f / 2

            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(barWidth * 2 + startX + barGap, barHeight / 2 + startY)
            path.lineTo(startX, startY + barHeight)
            canvas?.drawPath(path, linePaint)
        }
    }
}
