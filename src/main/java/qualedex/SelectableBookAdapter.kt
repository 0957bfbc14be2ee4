/*
 * A tab-like list of DraraTorCategory items in which the row at position selected is highlighted.
 * The selected row is bold in the primary colour, shows the bottom bar and has a coral background.
 * Every other row is plain, uses the time colour, hides the bar and has a transparent background.
 * Clicks go to a SelectItemDelegate built from this adapter and the callback. A change to selected
 * shows only when rows are bound again.
 */
package qualedex

import com.mileno.book.R
import adapter.CommonViewHolder
import android.widget.FrameLayout
import app.spans.SpanHelper
import app.spans.SpanItem
import app.util2.hideView
import app.util2.showView
import app.qualedex.DraraTorCategory
import adapter.ViewItemProvider
import android.view.View
import android.widget.TextView

class SelectableBookAdapter(var selected: Int = 0, callback: (Any?) -> Unit) : ViewItemProvider<Any>() {
    init {
        // The delegate receives this adapter itself along with the callback.
        clickListener = SelectItemDelegate(this, callback)
    }

    /** The form the rank picker builds: [handler] is told each category chosen. */
    constructor(handler: (DraraTorCategory) -> Unit) : this(callback = { handler(it as DraraTorCategory) })

    override fun getLayoutId(): Int {
        return R.layout.item_selectable_book
    }

    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
        // The cast throws if the item is not a DraraTorCategory.
        val category = item as DraraTorCategory
        val textView = holder.findView<TextView>(R.id.tags)
        // The match is by adapter position, so the default selected of 0 highlights the first row.
        // Both branches set the text, bar and background, so recycled rows never keep the old
        // look.
        if (selected == position) {
            SpanHelper.applySpansVarargs(
                textView,
                SpanItem().apply {
                    bold = true
                    textColor = textView.resources.getColor(R.color.colorPrimary)
                    text = category.categoryName
                }
            )
            holder.findView<View>(R.id.viewBottom).showView()
            (holder.findView<View>(R.id.frameLayout) as FrameLayout).setBackgroundColor(textView.resources.getColor(R.color.colorCoral))
        } else {
            SpanHelper.applySpansVarargs(
                textView,
                SpanItem().apply {
                    bold = false
                    textColor = textView.resources.getColor(R.color.colorTime)
                    text = category.categoryName
                }
            )
            holder.findView<View>(R.id.viewBottom).hideView()
            (holder.findView<View>(R.id.frameLayout) as FrameLayout).setBackgroundColor(textView.resources.getColor(android.R.color.transparent))
        }
    }
}
