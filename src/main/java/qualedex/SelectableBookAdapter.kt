package qualedex

import com.mileno.book.R
import adapter.ItemViewHolder
import android.widget.FrameLayout
import app.spans.SpanHelper
import app.spans.SpanItem
import app.util2.hideView
import app.util2.showView
import drarator.DraraTorCategory
import selectadapter.BaseSelectAdapter

/**
 * selected is the index of the highlighted row and starts at the first item. Changing it does not
 * by itself redraw any row.
 */
class SelectableBookAdapter(var selected: Int = 0, callback: (Any?) -> Unit) : BaseSelectAdapter() {
    init {
        delegate = SelectItemDelegate(this, callback)
    }

    override fun layoutId(): Int {
        return R.layout.item_selectable_book
    }

    override fun convert(holder: ItemViewHolder, item: Any, position: Int) {
        val category = item as DraraTorCategory
        val textView = holder.getTextView(R.id.tags)
        // The selected row gets bold colorPrimary text, a visible viewBottom and a colorCoral
        // background. Every other row gets regular colorTime text, a hidden viewBottom and a
        // transparent background.
        if (selected == position) {
            SpanHelper.applySpansVarargs(
                textView,
                SpanItem().apply {
                    bold = true
                    textColor = textView.resources.getColor(R.color.colorPrimary)
                    text = category.categoryName
                }
            )
            holder.getView(R.id.viewBottom).showView()
            (holder.getView(R.id.frameLayout) as FrameLayout).setBackgroundColor(textView.resources.getColor(R.color.colorCoral))
        } else {
            SpanHelper.applySpansVarargs(
                textView,
                SpanItem().apply {
                    bold = false
                    textColor = textView.resources.getColor(R.color.colorTime)
                    text = category.categoryName
                }
            )
            holder.getView(R.id.viewBottom).hideView()
            (holder.getView(R.id.frameLayout) as FrameLayout).setBackgroundColor(textView.resources.getColor(android.R.color.transparent))
        }
    }
}
