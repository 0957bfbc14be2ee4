package app.scheduling

import adapter.OnItemClickListener
import app.book.say.ObbeFenItem
import com.mileno.book.common.chat.provider.ChatBookListProvider

/**
 * A tap on a book list row of the chat's book list picker: checks that row alone (the provider's
 * selectedPosition, redrawn at once) and hands its book list to onSelect.
 */
class ChatBookSelector(
    private val provider: ChatBookListProvider,
    private val onSelect: (ObbeFenItem) -> Unit
) : OnItemClickListener<ObbeFenItem> {
    override fun onItemClick(position: Int, item: ObbeFenItem) {
        provider.selectedPosition = position
        provider.adapter?.notifyDataSetChanged()
        onSelect(item)
    }
}
