package listen

import adapter.OnItemClickListener
import app.book.ui.SelectableBookAdapter
import app.evnovo.EvnoVoCategory

/** A tap on a ranking's row selects it (the provider's selectedPosition), redraws the rows and hands its item to the page. */
class ListenTime(
    private val provider: SelectableBookAdapter,
    private val listener: (EvnoVoCategory) -> Unit
) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, item: Any) {
        provider.selectedPosition = position
        provider.adapter?.notifyDataSetChanged()
        listener(item as EvnoVoCategory)
    }
}
