/*
 * Fills one product list row from a VIP record, showing its title and its end date after a fixed
 * Chinese label.
 */
package app.ui.product

import android.annotation.SuppressLint
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.binding.ProductItemBinding
import vip.VipRecordList

/**
 * The suppression covers the end-date text, which is built with a string template instead of a
 * string resource.
 */
@SuppressLint("SetTextI18n")
class ProductItemBinder : ItemViewBindingProvider<ProductItemBinding, VipRecordList.VipRecord>() {
    override fun bindItem(holder: BindingHolder<ProductItemBinding>, binding: ProductItemBinding, item: VipRecordList.VipRecord, position: Int) {
        binding.tvTitle.text = item.title
        binding.tvEndDate.text = "有效期：${item.vipEndDate}"

    }
}
