/*
 * Binds an income record to a row showing send_reason, the midou_num amount and create_date.
 */
package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterMidouIncomeBinding
import writer.WriterMidouIncomeRecordData as MidouIncome
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

@SuppressLint("SetTextI18n")
class WriterMidouIncomeProvider : ItemViewBindingProviderV2<WriterMidouIncomeBinding, Any>() {
    override fun bindItem(holder: BindingHolder<WriterMidouIncomeBinding>, binding: WriterMidouIncomeBinding, item: Any, position: Int) {
        binding as WriterMidouIncomeBinding
        item as MidouIncome

        binding.title.text = item.send_reason
        // The amount always gets a leading plus sign, so 50 shows as +50 and a negative value
        // would show as +-50.
        binding.amount.text = "+${item.midou_num}"
        binding.date.text = item.create_date
    }
}
