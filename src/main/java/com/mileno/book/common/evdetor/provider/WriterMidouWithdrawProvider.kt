/*
 * Binds a withdrawal record to a row whose status text, amount line and detail line are chosen
 * from audit_status and the record's reason, transaction id and transfer time.
 */
package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterMidouWithdrawBinding
import writer.WriterMidouWithdrawRecordData as MidouWithdraw
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

@SuppressLint("SetTextI18n")
class WriterMidouWithdrawProvider : ItemViewBindingProviderV2<WriterMidouWithdrawBinding, Any>() {
    override fun bindItem(holder: BindingHolder<WriterMidouWithdrawBinding>, binding: WriterMidouWithdrawBinding, item: Any, position: Int) {
        binding as WriterMidouWithdrawBinding
        item as MidouWithdraw

        // Only the last four digits of the bank number are kept, so 6222000012345678 gives 5678,
        // and a number shorter than four is shown whole.
        val lastChat = if (item.bank_no.length >= 4) {
            item.bank_no.substring(item.bank_no.length - 4)
        } else {
            item.bank_no
        }
        // Statuses 0 to 4 each have a label, and the settled one names the card tail. Any other
        // value leaves the status empty.
        binding.status.text = when (item.audit_status) {
            0 -> "待审核"
            1 -> "审核拒绝"
            2 -> "审核通过"
            3 -> "待支付"
            4 -> "已结算至尾号为${lastChat}银行卡"
            else -> ""
        }
        // Status 0 shows the midou count as frozen, 1 hides the amount, and 4 shows money as
        // settled. Status 2, 3 or any other value shows money as frozen.
        if (item.audit_status == 0) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "冻结中${item.midou}"
        } else if (item.audit_status == 1) {
            binding.tvCount.visibility = View.GONE
        } else if (item.audit_status == 4) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "结算${item.money}"
        } else {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "冻结中${item.money}"
        }
        // A review reason takes precedence over the transfer number, and with neither the detail
        // line is hidden.
        if (!item.audit_reason.isNullOrEmpty()) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = "原因：${item.audit_reason}"
        } else if (item.transaction_id.isNotEmpty()) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = "汇款编号：${item.transaction_id}"
        } else {
            binding.tvContent.visibility = View.GONE
        }
        // The date falls back to create_date while transfer_time is null or empty.
        binding.arrival.text = if (item.transfer_time.isNullOrEmpty()) {
            item.create_date
        } else {
            item.transfer_time
        }
    }
}
