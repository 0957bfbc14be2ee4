package com.mileno.book.common.usercenter.vip.provider

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import app.ui.binding.ConstraintTextBinding
import vip.data.VipRecord

class VipRecordProvider() : ItemViewBindingProvider() {

    override fun bindItem(
        holder: BaseViewHolder?,
        viewBinding: ViewBinding,
        item: Any?,
        position: Int
    ) {
        viewBinding as ConstraintTextBinding
        item as VipRecord
        viewBinding.firstText.run {
            text = item.typeLabel
        }
        viewBinding.secondText.run {
            setText("${item.vipEndDate}")
        }
    }
}
