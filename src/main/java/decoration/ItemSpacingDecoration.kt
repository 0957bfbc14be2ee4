package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between a list's items, filled with a colour: after every item but the last, below it in a
 * vertical list and to its right in a horizontal one.
 */
class ItemSpacingDecoration(builder: ItemSpacingBuilder) : RecyclerView.ItemDecoration() {
    private val spacing = builder.space
    private val vertical = builder.direction == RecyclerView.VERTICAL
    private val paint = Paint().apply { color = builder.context?.let { ContextCompat.getColor(it, builder.colorRes) } ?: 0 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (vertical) outRect.bottom = spacing else outRect.right = spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
            if (vertical) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + spacing).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + spacing).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }

    class ItemSpacingBuilder(val context: Context?) {
        internal var space = 0
        internal var colorRes = android.R.color.transparent
        internal var direction = RecyclerView.VERTICAL

        fun setSpacing(spacing: Int) = apply { space = spacing }

        fun setColor(colorRes: Int) = apply { this.colorRes = colorRes }

        fun setOrientation(orientation: Int) = apply { direction = orientation }
    }
}
