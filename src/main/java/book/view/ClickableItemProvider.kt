/*
 * Binds a title-only row whose more area sends taps, together with the row's data, to a
 * DispatchClickListener.
 */
package book.view

import com.mileno.book.R
import adapter.CommonViewHolder
import adapter.ViewItemProvider
import android.view.View
import app.reward2.DispatchClickListener

class ClickableItemProvider : ViewItemProvider<ClickableItemProvider.Data>() {
    data class Data(
        val title: String? = "",
        val sex: String = "1"
    )

    override fun getLayoutId(): Int {
        return R.layout.item_type_common_clickable_subtitle
    }

    override fun bind(holder: CommonViewHolder, item: Data, position: Int) {
        holder.setText(R.id.tv_title, item.title)

        // findView can return null, and then the safe call skips this, leaving the row with no
        // listener on its more area.
        holder.findView<View>(R.id.ll_more)?.setOnClickListener(
            DispatchClickListener(item, 4)
        )
    }
}
