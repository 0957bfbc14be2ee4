/*
 * Draws a divider below each attached RecyclerView child except the last, optionally over a filled
 * background strip. The divider drawable comes from the theme's listDivider attribute or a bundled
 * fallback. getItemOffsets reserves the divider's intrinsic height under every item, and onDraw
 * paints into that space, following each child's translationY.
 */
package widgets

import com.mileno.book.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * backgroundSize is used as a color: any nonzero value fills a GradientDrawable behind each
 * divider, inset by backgroundInset on both sides.
 */
class DividerItemDecoration(
    context: Context,
    private val insetStart: Int = 0,
    private val insetEnd: Int = insetStart,
    @ColorInt
    private val backgroundSize: Int = 0,
    private val backgroundInset: Int = 0,
) : RecyclerView.ItemDecoration() {

    private val tmpRect = Rect()
    private var divider: Drawable?

    private val backgroundLazy =
        lazy {
            GradientDrawable().apply {
                setColor(
                    ColorStateList.valueOf(
                        backgroundSize,
                    ),
                )
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(ATTRS)
        divider = typedArray.getDrawable(0)
        if (divider == null) {
            Log.w(
                "DividerItem",
                "@android:attr/listDivider was not set in the theme used for this " +
                        "DividerItemDecoration. Please set that attribute all call setDrawable()",
            )
            divider = ContextCompat.getDrawable(context, R.drawable.border_1_bottom)
        }
        typedArray.recycle()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        //如果没获取到 divider ,就不设置分割线
        if (divider == null) {
            outRect[0, 0, 0] = 0
            return
        }
        // Kotlin indexed assignment calls Rect.set(0, 0, 0, height), so only the bottom offset is
        // nonzero. It applies to every item, including the last one, which gets no divider drawn.
        outRect[0, 0, 0] = divider!!.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        c.save()
        val left: Int
        val right: Int
        // With clipToPadding, the divider spans and is clipped to the padded area; otherwise it
        // spans the full width with no clip.
        val clipToPadding: Boolean = parent.clipToPadding
        if (clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom,
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount: Int = parent.childCount

        val lastIndex = childCount - 1

        // Stops before the last attached child by layout index, not by adapter position; with 0 or
        // 1 children the range is empty.
        for (i in 0 until lastIndex) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, tmpRect)
            // Example: a decorated bottom of 200 and translationY 10.4 give 210, so a 2 px divider
            // spans 208 to 210, inside the reserved offset.
            val bottom = tmpRect.bottom + Math.round(child.translationY)
            val top = bottom - divider!!.intrinsicHeight

            if (backgroundSize != 0) {
                backgroundLazy.value.setBounds(
                    left + backgroundInset,
                    top,
                    right - backgroundInset,
                    bottom
                )
                backgroundLazy.value.draw(c)
            }

            // With width 1080, no padding and insetStart 48, the divider runs from 48 to 1032,
            // since insetEnd defaults to insetStart.
            divider!!.setBounds(left + insetStart, top, right - insetEnd, bottom)
            divider!!.draw(c)
        }
        c.restore()
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

}
