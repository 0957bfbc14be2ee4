package app.scheduling

import adapter.OnItemClickListener
import app.book.ui.SelectableListAdapter
import app.qualedex.DraraTorCategory

/** A tap on a category's row selects it (the provider's selectedPosition), redraws the rows and hands the category to the page. */
class Page(
    private val provider: SelectableListAdapter,
    private val listener: (DraraTorCategory) -> Unit
) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, item: Any) {
        provider.selectedPosition = position
        provider.adapter?.notifyDataSetChanged()
        listener(item as DraraTorCategory)
    }
}
