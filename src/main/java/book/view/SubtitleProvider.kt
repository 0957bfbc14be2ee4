/*
 * Binds a title row with an optional description and count, hiding each optional view when its
 * text is null or empty.
 */
package book.view

import com.mileno.book.R
import adapter.CommonViewHolder
import adapter.ViewItemProvider

class SubtitleProvider : ViewItemProvider<SubtitleProvider.Data>() {
    data class Data(
        val title: String,
        val subTitle: String?,
        val count: String?
    )

    override fun getLayoutId(): Int {
        return R.layout.item_type_common_subtitle
    }

    override fun bind(holder: CommonViewHolder, item: Data, position: Int) {
        // Visibility is set in both branches, so null or "" hides tv_op, while "12" shows it with
        // that text.
        if (item.count.isNullOrEmpty()) {
            holder.setGone(R.id.tv_op)
        } else {
            holder.setVisible(R.id.tv_op)
            holder.setText(R.id.tv_op, item.count)
        }
        holder.setText(R.id.tv_title, item.title)
        if (item.subTitle.isNullOrEmpty()) {
            holder.setGone(R.id.tv_des)
        } else {
            holder.setText(R.id.tv_des, item.subTitle)
            holder.setVisible(R.id.tv_des)
        }
    }
}
