package app.ui.listeners

import androidx.recyclerview.widget.RecyclerView

/** Redraws every row of the list's adapter, after the tag's results change. */
fun RecyclerView.refreshChange() {
    adapter?.notifyDataSetChanged()
}
