package app.pay3

import adapter.OnItemClickListener

/** A row's tap in the one-argument form the change-source page gives: the tapped item. */
fun interface ItemClickListener<T> : OnItemClickListener<T> {
    fun onItemClick(item: T)

    override fun onItemClick(position: Int, t: T) = onItemClick(t)
}
