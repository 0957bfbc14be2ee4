/*
 * Forwards a long press to the adapter's item listener and returns that listener's answer. When no
 * listener is set it returns false, so the event is not consumed.
 */
package app.recycler

import android.view.View

class ItemLongClickHandler(
  val adapter: BaseAdapter2<*>,
  val holder: BaseViewHolder
) : View.OnLongClickListener {

  override fun onLongClick(view: View): Boolean {
    if (adapter.onItemClickListener == null)
      return false
    val position = holder.adapterPosition - adapter.headerCount()
    return adapter.onItemClickListener!!.onItemLongClick(view, holder, position)
  }
}
