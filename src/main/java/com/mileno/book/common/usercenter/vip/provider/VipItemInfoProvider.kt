/*
 * Binds one VIP plan row in a multi-type list. bindItem marks the row selected when its vipId
 * matches selectedItem, turns discountPrice into a yen price text, and shows or hides the gift,
 * discount and original-price labels from the item's fields. selectedItem is only read here, so a
 * new selection shows once rows are rebound.
 */
package com.mileno.book.common.usercenter.vip.provider

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import adapter.BindingHolder
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.VipItemInfoBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import util.normalizeNumberText
import vip.UserVipData

@SuppressLint("SetTextI18n")
class VipItemInfoProvider() :
    ItemViewBindingProvider<VipItemInfoBinding, UserVipData.VipInfo>() {
    var selectedItem: UserVipData.VipInfo? = null;

    // The row's binding is inflated by ItemViewBindingProvider from VipItemInfoBinding, its first type argument.

    override fun bindItem(
        holder: BindingHolder<VipItemInfoBinding>,
        viewBinding: VipItemInfoBinding,
        item: UserVipData.VipInfo,
        position: Int
    ) {
        val price = item.discountPrice.toDouble()
        // A null selectedItem compares null with the item's vipId, so no row is selected.
        viewBinding.root.isSelected = selectedItem?.vipId==item.vipId
        viewBinding.tvVipName.text=item.name
        // Round to two decimals, then drop trailing zeros
        val format = DecimalFormat()
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        format.isGroupingUsed = false
        format.roundingMode = RoundingMode.HALF_EVEN
        // For 9.999 this gives "10.00" and then 10.0; for 12.5 it gives "12.50" and then 12.5.
        // Text that cannot be parsed becomes 0.0.
        val money = normalizeNumberText(format.format(price)).toDoubleOrNull() ?: 0.0
        // A pattern of only # digits forces no decimals, so 10.0 prints as "10" and 12.5 as
        // "12.5".
        val priceText = normalizeNumberText(DecimalFormat("###################.###########").format(money))
        viewBinding.tvPrice.text="¥$priceText"
        viewBinding.tvMidou.text=item.discountMidouNum.toString()
        // Only the value 1 shows the label; the text is still set when hidden.
        viewBinding.tvGift.isVisible=item.enableGiveDays==1
        viewBinding.tvGift.text="赠${item.giveDays }周"

        viewBinding.tvDiscount.isVisible=item.enableDiscount==1
        viewBinding.tvDiscount.text="${item.discount}折"

        // Assigning flags replaces any earlier paint flags with just strike-through and
        // anti-aliasing.
        viewBinding.tvOriginalPrice.paint.flags= android.graphics.Paint.STRIKE_THRU_TEXT_FLAG or
                android.graphics.Paint.ANTI_ALIAS_FLAG

        val priceLabel = item.priceLabel
        // An empty label hides the original price.
        viewBinding.tvOriginalPrice.isVisible=priceLabel.length>0
        viewBinding.tvOriginalPrice.text=priceLabel
    }
}
