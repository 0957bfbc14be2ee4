package com.dorvilin.ui.textview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.SimpleArrayMap

/**
 * A text button drawn on a rounded rectangle: a solid fill, or a gradient of [gradientColors] in the
 * direction [gradientHelper] gives (left to right without one), a stroke, and one radius for every
 * corner or one per corner. Each setter but the gradient's redraws the background at once.
 */
open class RoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var solidColor = 0
    private var strokeColor = 0
    private var radiiPerCorner: FloatArray? = null

    /**
     * The gradient's colours as joined hex codes ("#7CAB99#06837F"); with fewer than two the fill
     * is the solid colour.
     */
    var gradientColors = ""

    var gradientHelper: (() -> GradientDrawable.Orientation)? = null

    /** The gradient's direction without a gradientHelper: its key in [orientationMap]. */
    @JvmField
    var orientationKey = GradientDrawable.Orientation.LEFT_RIGHT.ordinal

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
        val colors = gradientColors.split('#').filter { it.isNotEmpty() }.map { Color.parseColor("#$it") }
        background = GradientDrawable().apply {
            if (colors.size > 1) {
                orientation = gradientHelper?.invoke() ?: orientationMap[orientationKey] ?: GradientDrawable.Orientation.LEFT_RIGHT
                setColors(colors.toIntArray())
            } else {
                setColor(solidColor)
            }
            setStroke(strokeWidth, strokeColor)
            val radii = radiiPerCorner
            if (radii != null) cornerRadii = radii else cornerRadius = this@RoundButton.radius.toFloat()
        }
    }

    companion object {
        /** The gradient directions by key: each of GradientDrawable's orientations under its ordinal. */
        @JvmField
        val orientationMap = SimpleArrayMap<Int, GradientDrawable.Orientation>().apply {
            GradientDrawable.Orientation.values().forEach { put(it.ordinal, it) }
        }
    }
}
