package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a linear list, filled with one colour: spacing after every item but the last, along the list's
 * orientation; edge before the first item and after the last (the spacing itself when includeEdge is set),
 * and the spacing after the last item too when drawLast is set.
 */
class SpacingDecoration(builder: Builder) : RecyclerView.ItemDecoration() {
    private val spacing = builder.spacingSize
    private val edge = if (builder.includeEdge) builder.spacingSize else builder.edgeSize
    private val drawLast = builder.drawLast
    private val vertical = builder.orientationValue == RecyclerView.VERTICAL
    private val paint = Paint().apply { color = builder.colorValue }
    private val gap = Rect()
    private val margin = builder.marginSize

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == state.itemCount - 1
        val before = if (position == 0) edge else 0
        val after = if (!last) spacing else if (drawLast) spacing + edge else edge
        if (vertical) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, gap)
            // Only the part outside the child is filled: the gap before it and the gap after it.
            if (vertical) {
                c.drawRect((gap.left + margin).toFloat(), gap.top.toFloat(), (gap.right - margin).toFloat(), child.top.toFloat(), paint)
                c.drawRect((gap.left + margin).toFloat(), child.bottom.toFloat(), (gap.right - margin).toFloat(), gap.bottom.toFloat(), paint)
            } else {
                c.drawRect(gap.left.toFloat(), (gap.top + margin).toFloat(), child.left.toFloat(), (gap.bottom - margin).toFloat(), paint)
                c.drawRect(child.right.toFloat(), (gap.top + margin).toFloat(), gap.right.toFloat(), (gap.bottom - margin).toFloat(), paint)
            }
        }
    }

    class Builder(private val context: Context?) {
        internal var spacingSize = 0
        internal var edgeSize = 0
        internal var colorValue = 0
        internal var orientationValue = RecyclerView.VERTICAL
        internal var marginSize = 0
        var includeEdge = false
        var drawLast = false
        /** The form other versions set [drawLast] by: the last item keeps its spacing too. */
        var lastItemWithRadius: Boolean
            get() = drawLast
            set(value) { drawLast = value }

        fun setSpacing(px: Int) = apply { spacingSize = px }
        fun spacing(px: Int) = setSpacing(px)
        fun space(px: Int) = setSpacing(px)
        fun setSize(px: Int) = setSpacing(px)
        fun size(px: Int) = setSpacing(px)
        fun setHorizontalSpacing(px: Int) = setSpacing(px)
        fun setEdge(px: Int) = apply { edgeSize = px }
        fun setHeight(px: Int) = setSpacing(px)
        /** Insets the filled gap from both sides, across the list's orientation. */
        fun setMargin(px: Int) = apply { marginSize = px }
        fun setOrientation(orientation: Int) = apply { orientationValue = orientation }
        fun orientation(orientation: Int) = setOrientation(orientation)

        /** The gap's colour from a colour resource; a selector gives its default colour, and 0 (no resource) none. */
        fun setColorRes(colorRes: Int) = apply {
            colorValue = context?.takeIf { colorRes != 0 }?.let { ContextCompat.getColor(it, colorRes) } ?: 0
        }
        fun setColor(colorRes: Int) = setColorRes(colorRes)

        /** The orientation and the gap's colour resource as properties, the form other versions' pages set. */
        var orientation: Int
            get() = orientationValue
            @JvmName("orientationProperty") set(value) { orientationValue = value }

        var spacingRes: Int = 0
            set(value) { field = value; setColorRes(value) }
        fun color(colorRes: Int) = setColorRes(colorRes)
    }
}
