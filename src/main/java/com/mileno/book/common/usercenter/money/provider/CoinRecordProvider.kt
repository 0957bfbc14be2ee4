/*
 * Binds a coin record row with the same position-based background choice as the ticket records,
 * where the only, first, last and middle rows each get their own resource. The constructor's type
 * picks how the amount is printed and coloured.
 */
package com.mileno.book.common.usercenter.money.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.RecordItemBinding
import record.CoinRecordItem
import app.util5.ResUtils as ResourceUtil

@SuppressLint("SetTextI18n")
class CoinRecordProvider(val type: Int) : ItemViewBindingProvider<RecordItemBinding, Any>() {

    override fun bindItem(
        holder: BindingHolder<RecordItemBinding>,
        binding: RecordItemBinding,
        item: Any,
        itemPosition: Int,
    ) {
        binding as RecordItemBinding
        item as CoinRecordItem
        binding.apply {
            // Example: with 2 items, position 0 takes the first-row background and position 1 the
            // last-row one. No row gets the middle one until there are at least 3 items.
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
            // Type 1 puts "+" before the amount and uses a resource colour. Type 2 prints the
            // amount unchanged in a fixed ARGB colour. Both show the same icon, and any other type
            // leaves these views untouched.
            when (type) {
                1 -> {
                    tvPoints.text = "+${item.amount}"
                    tvPoints.setTextColor(ResourceUtil.getColor(2131099739))
                    ivIcon.setImageResource(2131231157)
                }
                2 -> {
                    tvPoints.text = "${item.amount}"
                    tvPoints.setTextColor(0xff72ae95.toInt())
                    ivIcon.setImageResource(2131231157)
                }
            }
        }
    }

}
