/*
 * Binds a row that shows two popular columns side by side under a fixed, language-converted
 * header, with a "more" link. Each slot shows its column's name and a rounded image when its data
 * is present. A missing slot is hidden but keeps its space. Slot taps go to fixed shared listeners
 * rather than to anything taken from the item.
 */
package com.mileno.book.common.bookfind.column.provider

import adapter.BindingHolder
import android.view.View
import androidx.viewbinding.ViewBinding
import app.banner2.CityClickListener
import app.banner2.UserCenterClickListener
import app.column.ColumnItemData
import app.column.ImageTransformLoader
import app.column.WriteCenterClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.ItemColumnPairBinding
import util.DensityUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.util.loadUrl
import adsdk.util.AdUtils

class FindColumnProvider : ItemViewBindingProvider<ItemColumnPairBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<ItemColumnPairBinding>?,
        binding: ItemColumnPairBinding,
        item: Any,
        position: Int
    ) {
        val b = binding as ItemColumnPairBinding
        val d = item as ColumnItemData
        //TODO 存文字
        b.tvTitle.text = AdUtils.convertLanguage("人气专栏")
        b.tvMore.setOnClickListener(WriteCenterClickListener.writeDefault)
        // A single 10dp corner transform, converted to pixels, is shared by both images.
        val cornerSize = DensityUtils.dpToPx(10f)
        val roundCornerTransform = RoundedCorners(cornerSize)
        if (d.one != null) {
            b.llOne.visibility = View.VISIBLE
            b.tvOneTitle.text = d.one.name
            b.ivOne.loadUrl(d.one.image, options = ImageTransformLoader(roundCornerTransform))
            //跳转
            b.llOne.setOnClickListener(UserCenterClickListener.midouRecharge)
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's width, so the remaining slot stays
            // in its own position.
            b.llOne.visibility = View.INVISIBLE
        }
        if (d.two != null) {
            b.llTwo.visibility = View.VISIBLE
            b.tvTwoTitle.text = d.two.name
            b.ivTwo.loadUrl(d.two.image, options = ImageTransformLoader(roundCornerTransform))
            //跳转
            b.llTwo.setOnClickListener(CityClickListener.midouRechargeEntry)
        } else {
            // Same rule as the first slot: the layout keeps its two-column shape when the second
            // column is missing.
            b.llTwo.visibility = View.INVISIBLE
        }
    }
}
