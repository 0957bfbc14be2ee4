package app.scheduling

import adapter.OnItemClickListener
import app.book.ui.SelectableListAdapter
import app.qualedex.DraraTorCategory

/**
 * A tap on a row of a single-choice list: [select] checks that row alone (the provider's selected
 * position, redrawn), then the row's item goes to [onSelect].
 */
open class RowSelector<T>(
    private val select: (Int) -> Unit,
    private val onSelect: (T) -> Unit
) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, item: Any) {
        select(position)
        @Suppress("UNCHECKED_CAST")
        onSelect(item as T)
    }
}

/** The rank page's category rows. */
class Page(provider: SelectableListAdapter, listener: (DraraTorCategory) -> Unit) : RowSelector<DraraTorCategory>(
    { provider.selectedPosition = it; provider.adapter?.notifyDataSetChanged() }, listener)
