/*
 * Shows a bank entry as a row with its bank name, and passes a tapped entry to the onItemClick
 * callback given at construction.
 */
package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterBankItemBinding
import writer.WriterBankType as BankType
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.OnItemClickListener

@SuppressLint("SetTextI18n")
class WriterBankProvider(
    val onItemClick: (BankType) -> Unit,
) : ItemViewBindingProviderV2<WriterBankItemBinding, Any>() {
    init {
        // The position is ignored, and the item is cast to the bank type, so a row of any other
        // type reaching this listener throws ClassCastException.
        clickListener = OnItemClickListener { position, item ->
            item as BankType
            onItemClick(item)
        }
    }

    override fun bindItem(
        holder: BindingHolder<WriterBankItemBinding>,
        binding: WriterBankItemBinding,
        item: Any,
        position: Int
    ) {
        binding as WriterBankItemBinding
        item as BankType

        binding.name.text = item.bank_name
    }
}
