/*
 * Renders a three-way sort switch from an OrderItem, where order 1, 2 and 3 select rbNew, rbHot
 * and rbBest, and sends taps to the onOrderSelected callback given by the owner. The owner decides
 * which order applies and rebinds a new OrderItem to move the highlight.
 */
package com.mileno.book.common.bookfind.circle.provider

import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.FindSaysOrderBinding
import com.google.gson.annotations.SerializedName

class FindSaysOrderProvider(val onOrderSelected : (Int) -> Unit) : ItemViewBindingProvider<FindSaysOrderBinding, Any>() {
    /**
     * Gson reads order from the JSON key "order".
     */
    data class OrderItem(
        @SerializedName("order")val order: Int
    )
    override fun bindItem(
        holder: BindingHolder<FindSaysOrderBinding>,
        binding: FindSaysOrderBinding,
        realItem: Any,
        position: Int
    ) {
        val b = binding as FindSaysOrderBinding
        val item = realItem as OrderItem
        /**
         * An order outside 1 to 3 matches no branch, so the buttons keep whatever selection the
         * recycled view last showed.
         */
        when(item.order){
            1->{
                b.rbNew.isSelected = true
                b.rbHot.isSelected = false
                b.rbBest.isSelected = false
            }
            2->{
                b.rbNew.isSelected = false
                b.rbHot.isSelected = true
                b.rbBest.isSelected = false
            }
            3->{
                b.rbNew.isSelected = false
                b.rbHot.isSelected = false
                b.rbBest.isSelected = true
            }
        }
        /**
         * Tapping only reports the order; the highlight changes when a new OrderItem is bound.
         */
        b.rbNew.setOnClickListener {
            onOrderSelected(1)
        }
        b.rbHot.setOnClickListener {
            onOrderSelected(2)
        }
        b.rbBest.setOnClickListener {
            onOrderSelected(3)
        }
    }
}
