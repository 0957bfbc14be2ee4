package com.dorvilin.ui.textview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text button drawn on a rounded rectangle: a solid fill, a stroke, and one radius for every
 * corner or one per corner. Each setter redraws the background at once.
 */
open class RoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var solidColor = 0
    private var strokeColor = 0
    private var radiiPerCorner: FloatArray? = null

    var strokeWidth = 0
        set(value) {
            field = value
            updateAppearance()
        }

    var radius = 0
        set(value) {
            field = value
            radiiPerCorner = null
            updateAppearance()
        }

    fun setSolidColor(color: Int) {
        solidColor = color
        updateAppearance()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        updateAppearance()
    }

    fun setTextColorValue(color: Int) {
        setTextColor(color)
    }

    /**
     * Radii in pixels, clockwise from the top left corner.
     */
    fun setCornerRadius(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
        radiiPerCorner = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
        )
        updateAppearance()
    }

    fun updateAppearance() {
        background = GradientDrawable().apply {
            setColor(solidColor)
            setStroke(strokeWidth, strokeColor)
            val radii = radiiPerCorner
            if (radii != null) cornerRadii = radii else cornerRadius = this@RoundButton.radius.toFloat()
        }
    }
}
