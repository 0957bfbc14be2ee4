package app.book.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.CommonViewHolder
import adapter.ViewItemProvider

/** The blank row that ends a ranked list: a spacer as tall as its item says, keeping the last book clear of the bottom. */
class RankFooterAdapter : ViewItemProvider<Any>() {

    class RankFooterItem(val height: Int = 0)

    override fun getLayoutId() = 0

    override fun createView(context: Context): View = View(context)

    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
        holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (item as RankFooterItem).height)
    }
}
