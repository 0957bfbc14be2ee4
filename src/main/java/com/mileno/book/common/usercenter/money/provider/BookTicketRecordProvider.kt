/*
 * Binds a ticket record row inside a card whose corners depend on position. Each row picks one of
 * four backgrounds from its index and the adapter's current item count. The type given at
 * construction decides how the amount is shown: type 1 adds a plus sign and takes its colour from
 * a resource, and type 2 shows the amount as it is in a fixed ARGB colour.
 */
package com.mileno.book.common.usercenter.money.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.RecordItemBinding
import app.coin2.UserTicketGetData as TicketRecord
import app.util5.ResUtils as ResourceUtil

@SuppressLint("SetTextI18n")
class BookTicketRecordProvider(val type: Int) : ItemViewBindingProvider<RecordItemBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<RecordItemBinding>,
        binding: RecordItemBinding,
        item: Any,
        itemPosition: Int,
    ) {
        binding as RecordItemBinding
        item as TicketRecord
        binding.apply {
            // Example: with 3 items, position 0 gets the first-row background, 2 the last-row one
            // and 1 the middle one. With one item or none, the standalone one is used.
            val size = adapter.items.size
            container.setBackgroundResource(
                if (size <= 1)
                    2131230852
                else if (itemPosition == 0)
                    2131230855
                else if (itemPosition == size - 1)
                    2131230853
                else
                    2131230854
            )
            tvTitle.text = item.title
            tvTime.text = item!!.time
            // Types other than 1 and 2 set none of the points text, points colour or icon.
            when (type) {
                1 -> {
                    tvPoints.text = "+${item.amount}"
                    tvPoints.setTextColor(ResourceUtil.getColor(2131099738))
                    ivIcon.setImageResource(2131231135)
                }
                2 -> {
                    tvPoints.text = item.amount
                    tvPoints.setTextColor(0xff72ae95.toInt())
                    ivIcon.setImageResource(2131231135)
                }
            }
        }
    }
}
