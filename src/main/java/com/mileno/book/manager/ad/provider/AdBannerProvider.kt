/*
 * Binds an ad banner row whose visibility follows the item's show flag. When the flag is off, the
 * root collapses to zero height and GONE. When it is on, the root gets the item's background
 * colour. The banner then takes the item's margins and loads the item's image through ImageLoader
 * with an AdClickListener tied to this provider.
 */
package com.mileno.book.manager.ad.provider

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import ad.AdBannerItem
import ad.AdClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.AdBannerBinding
import adapter.BindingHolder
import image.ImageLoader

class AdBannerProvider : ItemViewBindingProvider<AdBannerBinding, Any>() {

    override fun bindItem(
        holder: BindingHolder<AdBannerBinding>,
        binding: AdBannerBinding,
        item: Any,
        position: Int
    ) {
        val binding = binding as AdBannerBinding
        val data = item as AdBannerItem

        binding.root.run {

            val params = layoutParams
            // Height and visibility are both set on every bind, so a reused row is reset whichever
            // state it held before. Reassigning layoutParams makes the view apply the new height.
            params.height = if (data.show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            layoutParams = params
            visibility = if (!data.show) View.GONE else View.VISIBLE

            if (data.show) {
                setBackgroundColor(data.backgroundColor)
                (binding.banner.layoutParams as FrameLayout.LayoutParams).run {
                    data.horizontalMargin.also {
                        leftMargin = it
                        rightMargin = it
                    }
                    data.topMargin.also { topMargin = it }
                    data.bottomMargin.also { bottomMargin = it }
                }
                binding.banner.run {
                    setMarginHorizontal(data.horizontalMargin)
                    load(
                        ImageLoader.load(data.image),
                        AdClickListener(this@AdBannerProvider),
                    )
                }
            }
        }
    }
}
