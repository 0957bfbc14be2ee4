package space

import adapter.CommonViewHolder
import adapter.ViewItemProvider
import android.content.Context
import android.view.View
import android.view.ViewGroup

/** A blank row of a given height between list items (the book mall tab puts one before each book: app.listener2.DispatchingObserver, kind 2). */
class SpaceItemBinder : ViewItemProvider<SpaceItemBinder.SpaceItem>() {

    class SpaceItem(val height: Int)

    override fun getLayoutId(): Int = 0

    override fun createView(context: Context): View = View(context)

    override fun bind(holder: CommonViewHolder, data: SpaceItem, position: Int) {
        holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, data.height)
    }
}
