/*
 * Binds one entry of a selectable category list built from EvnoVoCategory items. The row whose
 * position equals selectedPosition is drawn bold, in the selected text colour, with the left
 * marker shown and a coloured background. Every other row is drawn plain, with the marker gone and
 * a transparent background. Clicks go through a ListenTime built from this adapter and the
 * caller's listener.
 */
package app.book.ui

import com.mileno.book.R
import adapter.CommonViewHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.evnovo.EvnoVoCategory
import listen.ListenTime
import adapter.ViewItemProvider
import app.spans.SpanItem
import app.spans.SpanHelper.applySpansVarargs as applySpans

/**
 * selectedPosition is a mutable var read only inside bind, so changing it affects a row only when
 * that row is next bound. The default of 0 marks the first row as selected.
 */
class SelectableBookAdapter(var selectedPosition: Int = 0, listener: (EvnoVoCategory) -> Unit) : ViewItemProvider<Any>() {

    init {
        // The adapter passes itself together with the listener, so the click object can reach this
        // adapter, including selectedPosition.
        clickListener = ListenTime(this, listener)
    }

    override fun bind(
        holder: CommonViewHolder,
        data: Any,
        position: Int
    ) {
        // Throws ClassCastException if data is not a EvnoVoCategory.
        val item = data as EvnoVoCategory
        val name = item.title
        val textView = holder.findView<TextView>(R.id.text)
        // For example, with selectedPosition 2, only the row bound at position 2 takes this
        // branch. Rows 0, 1 and 3 take the else branch.
        if (selectedPosition == position) {
            val span = SpanItem()
            span.bold = true
            span.textColor = textView.resources.getColor(R.color.color_no_reader)
            span.text = name
            applySpans(textView, span)
            val view = holder.findView<View>(R.id.viewLeft)
            view.visibility = View.VISIBLE
            holder.findView<FrameLayout>(R.id.frameLayout).setBackgroundColor(textView.resources.getColor(R.color.color_FC655E)) // 选中状态下背景色
        } else {
            // Every selected-state property (weight, colour, marker, background) is reset here.
            // This keeps a view that last showed the selected look from carrying it over.
            val span = SpanItem()
            span.bold = false
            span.textColor = textView.resources.getColor(R.color.color_no_reader_unselected)
            span.text = name
            applySpans(textView, span)
            val view = holder.findView<View>(R.id.viewLeft)
            view.visibility = View.GONE
            holder.findView<FrameLayout>(R.id.frameLayout).setBackgroundColor(textView.resources.getColor(android.R.color.transparent)) // 未选中状态下背景色
        }
    }

    override fun getLayoutId(): Int {
        // This row type uses the same layout as SelectableListAdapter. Both adapters look up the
        // same text, viewLeft and frameLayout ids.
        return R.layout.item_drarator_search_left
    }

}
