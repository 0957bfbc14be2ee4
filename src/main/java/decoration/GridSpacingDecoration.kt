package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a vertical grid: space between columns and under each row, edgeSpace at the left and right
 * edges and above the first row. Every column keeps the same width.
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    var space = 0
    var edgeSpace = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell's left and right offsets add up to the same share of all the spacing.
        val share = (edgeSpace * 2 + space * (spanCount - 1)) / spanCount
        outRect.left = edgeSpace + column * (space - share)
        outRect.right = share - outRect.left
        outRect.top = if (position < spanCount) edgeSpace else 0
        outRect.bottom = space
    }
}
