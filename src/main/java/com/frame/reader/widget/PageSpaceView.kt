/*
 * Draws a line-spacing icon made of 3, 4 or 5 evenly spaced horizontal lines, chosen by pageStyle.
 * pageStyle is read from the view's first styled attribute at construction and can be changed
 * afterwards. onSizeChanged caches the view size, and drawLines uses that size to place the lines
 * inside a centred box. The stroke colour switches between a tips colour and the primary colour
 * depending on the selected state.
 */
package com.frame.reader.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import util.DensityUtils

import com.garlerix.book.R

import paint.StrokePaintFactory as PaintFactory

class PageSpaceView(context: Context?, attrs: AttributeSet?) : View(context, attrs, 0) {
    private var viewWidth = 0f // 当前视图宽度
    private var viewHeight = 0f // 当前视图高度
    private val colorNormal = ContextCompat.getColor(getContext(), R.color.zl_text_color_tips)
    private val colorSelected = ContextCompat.getColor(getContext(), R.color.colorPrimary)
    var pageStyle = 1
    private val styleDense = 1 // 密集页面
    private val styleMedium = 2 // 正常页面
    private val styleSparse = 3 // 稀疏页面
    private val lineThickness = DensityUtils.dp(1f)
    val lineWidth: Float get() = lineThickness.toFloat()
    /**
     * The Paint is built by StrokePaintFactory, given this view, the first time pagePaint is read.
     */
    private val paintLazy = lazy(PaintFactory(this))
    private val pagePaint: Paint
        get() = paintLazy.value

    init {
        val ta: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.PageSpaceView)
        // Index 0 is the first attribute in the PageSpaceView styleable. If it is missing, or the
        // context is null, the style falls back to 1 (dense).
        pageStyle = ta?.getInt(0, 1) ?: 1
        ta?.recycle()
    }

    /**
     * 绘制横线
     *
     * @param canvas   画布
     * @param rowCount 横线数量
     */
    fun drawLines(canvas: Canvas?, rowCount: Int) {
        // The lines span the middle 60% of the width and the middle half of the height.
        val leftX = (viewWidth * 0.2).toFloat() // x轴坐标
        val rightX = viewWidth - leftX // x轴坐标
        val topY = (viewHeight * 0.25).toFloat() // y轴坐标
        val bottomY = (viewHeight * 0.75).toFloat() // y轴坐标
        // This is the gap between lines: the band height minus the total thickness of all the
        // lines, split across rowCount - 1 gaps. With a height of 100, a thickness of 2 and 5
        // rows, the gap is (50 - 10) / 4 = 10, so the lines sit at 25, 37, 49, 61 and 73. onDraw
        // only passes 3 to 5, so the divisor is never zero.
        val preTopY = (bottomY - topY - lineThickness * rowCount) / (rowCount - 1)
        var i = 0
        while (i < rowCount) {
            val startY = topY + preTopY * i + lineThickness * i
            canvas?.drawLine(leftX, startY, rightX, startY, pagePaint)
            i++
        }
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val paint = pagePaint
        paint.color = if (isSelected) colorSelected else colorNormal
        paint.style = Paint.Style.STROKE
        // Any pageStyle other than 1, 2 or 3 draws nothing.
        if (pageStyle == styleDense) drawLines(canvas, 5) else if (pageStyle == styleMedium) drawLines(
            canvas,
            4
        ) else if (pageStyle == styleSparse) drawLines(canvas, 3)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The colour is picked from isSelected inside onDraw, so a redraw is needed for the change
        // to show.
        invalidate()
    }

}
