/*
 * Binds one VIP record row into a two-text layout, with the type label in the first text and the
 * VIP end date in the second.
 */
package com.mileno.book.common.usercenter.vip.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import app.ui.binding.ConstraintTextBinding
import vip.data.VipRecord

class VipRecordProvider() : ItemViewBindingProvider<ConstraintTextBinding, Any>() {

    override fun bindItem(
        holder: BindingHolder<ConstraintTextBinding>?,
        viewBinding: ConstraintTextBinding,
        item: Any,
        position: Int
    ) {
        viewBinding as ConstraintTextBinding
        item as VipRecord
        viewBinding.firstText.run {
            text = item.typeLabel
        }
        viewBinding.secondText.run {
            // The end date goes through a string template, so whatever type it has is shown by its
            // toString result.
            setText("${item.vipEndDate}")
        }
    }
}
