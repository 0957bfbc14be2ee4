/*
 * Forwards a row click to the adapter's item click listener, if one is set.
 */
package app.recycler

import android.view.View

class ItemClickHandler(
  val adapter: BaseAdapter2<*>,
  val holder: BaseViewHolder
) : View.OnClickListener {

  override fun onClick(view: View) {
    if (adapter.onItemClickListener == null)
      return
    // Header rows are excluded: adapter position 3 with one header gives 2.
    val position = holder.adapterPosition - adapter.headerCount()
    adapter.onItemClickListener!!.onItemClick(view, holder, position)
  }
}
