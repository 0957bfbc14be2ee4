/*
 * Binds one SignItem row. It picks a card background from the row's position so that consecutive
 * rows read as one rounded card. It then shows the item's title, subtitle and points with a
 * leading plus sign.
 */
package com.mileno.book.common.usercenter.sign.provider

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import com.garlerix.book.R
import databinding.SignItemBinding
import adapter.BindingHolder
import sign.SignItem

@SuppressLint("SetTextI18n")
class SignItemProvider : ItemViewBindingProviderV2<SignItemBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<SignItemBinding>,
        binding: SignItemBinding,
        item: Any,
        position: Int
    ) {

        val binding = binding as SignItemBinding
        item as SignItem
        // Rounded corners depend on the item's place in the list
        binding.root.run {
            // The count comes from SignItems.items, not from the adapter, so the position is
            // compared against that list's size.
            val count = SignItems.items.size
            setBackgroundResource(
                when {
                    // With 3 items, positions 0, 1 and 2 get top, middle and bottom; a single item
                    // or an empty list gets the fully rounded card.
                    count <= 1 -> R.drawable.bg_common_card
                    position == 0 -> R.drawable.bg_common_card_top
                    position == count - 1 -> R.drawable.bg_common_card_bottom
                    else -> R.drawable.bg_common_card_middle
                }
            )
        }
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        // For example, 5 points displays as +5.
        binding.points.text = buildString {
            append('+')
            append(item.points)
        }
    }


}
