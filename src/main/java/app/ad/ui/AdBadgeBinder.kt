/*
 * Binds a sign-in list record into a row, choosing a rounded background from the row's position in
 * the adapter and showing content, date and a signed ticket count.
 */
package app.ad.ui

import com.mileno.book.R
import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.binding.AdItemBinding
import app.signin.SignListWrapper

@SuppressLint("SetTextI18n")
class AdBadgeBinder : ItemViewBindingProvider<AdItemBinding, Any>() {

    override fun bindItem(holder: BindingHolder<AdItemBinding>, viewBinding: AdItemBinding, item: Any, position: Int) {
        viewBinding as AdItemBinding
        val data = item as SignListWrapper.SignListItem
        val size = adapter.getItemCount()
        // A lone row gets the single background; otherwise the first, last or center one by
        // position, e.g. with 3 rows position 1 gets center.
        viewBinding.container.setBackgroundResource(
            if (size <= 1) {
                // 只有一个item的
                R.drawable.ad_bg_item_single
            } else if (position == 0) {
                R.drawable.ad_bg_item_first
            } else if (position == size - 1) {
                R.drawable.ad_bg_item_last
            } else R.drawable.ad_bg_item_center
        )
        viewBinding.contentView.text = data.content
        viewBinding.dateView.text = data.createDate
        // Only positive counts get a plus, so 5 shows "+5" while 0 and -2 print unchanged.
        viewBinding.ticketView.text = (if (data.ticket > 0) "+" else "") + data.ticket
    }
}
