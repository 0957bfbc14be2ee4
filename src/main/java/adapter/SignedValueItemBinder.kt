/*
 * Binds one sign-list item into a three-text row, choosing a background drawable from the row's
 * position so the rows read as one group, and showing the item's content, creation date and signed
 * ticket count.
 */
package adapter

import android.annotation.SuppressLint
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.signin.SignListWrapper
import app.ui.binding.TripleTextBinding
import com.mileno.book.R

@SuppressLint("SetTextI18n")
class SignedValueItemBinder : ItemViewBindingProvider<TripleTextBinding, SignListWrapper.SignListItem>() {
    override fun bindItem(holder: BindingHolder<TripleTextBinding>, binding: TripleTextBinding, item: SignListWrapper.SignListItem, position: Int) {
        val itemCount = adapter.itemCount
        // With 3 rows, position 0 gets the top background, 1 the middle and 2 the bottom; a list
        // of 0 or 1 rows always gets the single background.
        binding.rootView.setBackgroundResource(
            when {
                itemCount <= 1 -> {
                    R.drawable.bg_item_single
                }
                position == 0 -> {
                    R.drawable.bg_item_top
                }
                position == itemCount - 1 -> {
                    R.drawable.bg_item_bottom
                }
                else -> {
                    R.drawable.bg_item_middle
                }
            }
        )
        binding.valueText.text = item.getContent()
        binding.labelText.text = item.getCreateDate()
        // Positive counts get a plus sign: 5 shows "+5", 0 shows "0" and -3 shows "-3".
        val v = "${if (item.getTicket() > 0) "+" else ""}${item.getTicket()}"
        binding.titleText.text = v
    }
}
