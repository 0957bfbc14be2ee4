/*
 * A tab-like list of EvnoVoCategory items, labelled by title, in which the row at position
 * selected is highlighted. The selected row is bold in the primary colour, shows the bottom bar
 * and has a coral background. Other rows are plain, use the time colour, hide the bar and have a
 * transparent background. Clicks go to an ItemSelectCallback given this adapter, the callback and
 * 1. A change to selected appears only after rows are rebound.
 */
package qualedex

import com.mileno.book.R
import adapter.CommonViewHolder
import android.widget.FrameLayout
import app.listeners.ItemSelectCallback
import app.spans.SpanHelper
import app.spans.SpanItem
import app.util2.hideView
import app.util2.showView
import adapter.ViewItemProvider
import android.view.View
import android.widget.TextView
import app.book.evnovo.EvnoVoCategory

class SelectableTagAdapter(
    var selected: Int = 0,
    callback: (Any?) -> Unit?
) : ViewItemProvider<Any>() {
    init {
        // The callback may return null, since its declared result type is Unit?.
        clickListener = ItemSelectCallback(this, callback, 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_selectable_book
    }

    /**
     * Items must be EvnoVoCategory, and title is their label.
     */
    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
        val category = item as EvnoVoCategory
        val textView = holder.findView<TextView>(R.id.tags)
        // The comparison is by position, so with the default of 0 only the first row is
        // highlighted. Each branch resets every styled part so recycled rows stay consistent.
        if (selected == position) {
            SpanHelper.applySpansVarargs(
                textView,
                SpanItem().apply {
                    bold = true
                    textColor = textView.resources.getColor(R.color.colorPrimary)
                    text = category.title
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
                    text = category.title
                }
            )
            holder.findView<View>(R.id.viewBottom).hideView()
            (holder.findView<View>(R.id.frameLayout) as FrameLayout).setBackgroundColor(textView.resources.getColor(android.R.color.transparent))
        }
    }
}
