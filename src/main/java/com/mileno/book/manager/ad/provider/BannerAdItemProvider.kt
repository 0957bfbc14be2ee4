/*
 * Binds a banner-ad row from an ItemStyle. Rows with an invalid key collapse to zero height and
 * GONE. Valid rows get the style's background colour and margins and are passed to
 * AppConfig.bindBanner with a NotifyBannerChanged built from this provider.
 */
package com.mileno.book.manager.ad.provider

import adapter.BindingHolder
import app.ad.model.ItemStyle
import ads.AppConfig
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.banner.NotifyBannerChanged
import binding.ItemBannerAdBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider

class BannerAdItemProvider : ItemViewBindingProvider<ItemBannerAdBinding, ItemStyle>() {
    override fun bindItem(
        viewHolder: BindingHolder<ItemBannerAdBinding>,
        binding: ItemBannerAdBinding,
        data: ItemStyle,
        position: Int
    ) {
        // Height and visibility are set on every bind, for valid and invalid keys alike, so a
        // reused holder does not keep the previous item's state.
        val rootParams = binding.root.layoutParams
        rootParams.height =
            if (data.isKeyValid()) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = rootParams
        binding.root.visibility =
            if (data.isKeyValid()) View.VISIBLE else View.GONE
        if (data.isKeyValid()) {
            binding.adView.run {
                setBackgroundColor(data.backgroundColor)
                (layoutParams as FrameLayout.LayoutParams).run {
                    leftMargin = data.marginHorizontal
                    topMargin = data.marginTop
                    rightMargin = data.marginHorizontal
                    bottomMargin = data.marginBottom
                }
                setMarginHorizontal(data.marginHorizontal)
            }
            AppConfig.bindBanner(binding.adView, data.adKey, NotifyBannerChanged(this))
        }
    }
}
