package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterMidouIncomeBinding
import data.MidouIncome
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

@SuppressLint("SetTextI18n")
class WriterMidouIncomeProvider : ItemViewBindingProviderV2<WriterMidouIncomeBinding, Any>() {
    override fun bindItem(holder: BindingHolder<WriterMidouIncomeBinding>, binding: WriterMidouIncomeBinding, item: Any, position: Int) {
        binding as WriterMidouIncomeBinding
        item as MidouIncome

        binding.title.text = item.title
        // The amount always gets a leading plus, e.g. 50 shows as "+50".
        binding.amount.text = "+${item.amount}"
        binding.date.text = item.date
    }
}
