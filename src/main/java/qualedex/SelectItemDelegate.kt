package qualedex

import adapter.OnItemClickListener

/** A tap highlights its row (the provider's selected index) and hands the row's item to the page's callback. */
class SelectItemDelegate(
    private val provider: SelectableBookAdapter,
    private val callback: (Any?) -> Unit
) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, item: Any) {
        provider.selected = position
        provider.adapter?.notifyDataSetChanged()
        callback(item)
    }
}
