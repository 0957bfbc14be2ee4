/*
 * Limits how tall a FrameLayout may measure to layout_limit_height when that value is positive;
 * otherwise it measures like a plain FrameLayout.
 */
package com.mileno.book.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garlerix.book.R

/**
 * 限制最大高度的帧布局
 */
class LimitFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private var maxHeight = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.d).run {
            maxHeight = getLayoutDimension(
                R.styleable.d_layout_limit_height,
                maxHeight
            )
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's spec is replaced, not combined, with the cap. match_parent or wrap_content
        // come back from getLayoutDimension as negative values and so leave the parent's spec in
        // use.
        val heightSize =
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSize)
    }
}
