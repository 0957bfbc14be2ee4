package listen

import app.book.ui.SelectableBookAdapter
import app.evnovo.EvnoVoCategory
import app.scheduling.RowSelector

/** The rank web page's site rows: a tap checks the row and hands its site to the page. */
class ListenTime(provider: SelectableBookAdapter, listener: (EvnoVoCategory) -> Unit) : RowSelector<EvnoVoCategory>(
    { provider.selectedPosition = it; provider.adapter?.notifyDataSetChanged() }, listener)
