package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterMidouWithdrawBinding
import data.MidouWithdraw
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

@SuppressLint("SetTextI18n")
class WriterMidouWithdrawProvider : ItemViewBindingProviderV2<WriterMidouWithdrawBinding, Any>() {
    override fun bindItem(holder: BindingHolder<WriterMidouWithdrawBinding>, binding: WriterMidouWithdrawBinding, item: Any, position: Int) {
        binding as WriterMidouWithdrawBinding
        item as MidouWithdraw

        // The last four characters of the account are kept, so "6222001234" gives "1234". Shorter
        // accounts are shown whole.
        val lastChat = if (item.account.length >= 4) {
            item.account.substring(item.account.length - 4)
        } else {
            item.account
        }
        // Status codes 0 to 4 have labels. Any other status gives an empty label.
        binding.status.text = when (item.status) {
            0 -> "待审核"
            1 -> "审核拒绝"
            2 -> "审核通过"
            3 -> "待支付"
            4 -> "已结算至尾号为${lastChat}银行卡"
            else -> ""
        }
        // Status 0 shows frozenAmount, status 4 shows settledAmount and status 1 hides the count.
        // Every other status shows settledAmount with the frozen label.
        if (item.status == 0) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "冻结中${item.frozenAmount}"
        } else if (item.status == 1) {
            binding.tvCount.visibility = View.GONE
        } else if (item.status == 4) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "结算${item.settledAmount}"
        } else {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "冻结中${item.settledAmount}"
        }
        // A reason takes precedence over the transfer id. With neither, the line is hidden.
        if (!item.reason.isNullOrEmpty()) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = "原因：${item.reason}"
        } else if (item.transferId.isNotEmpty()) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = "汇款编号：${item.transferId}"
        } else {
            binding.tvContent.visibility = View.GONE
        }
        // When arrivalText is null or empty, fallbackText is shown.
        binding.arrival.text = if (item.arrivalText.isNullOrEmpty()) {
            item.fallbackText
        } else {
            item.arrivalText
        }
    }
}
