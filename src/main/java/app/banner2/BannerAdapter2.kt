/*
 * Adapts banner items to a BannerImageAdapter: each item's title is shown, with null becoming an
 * empty string, and its image URL is loaded with a 15dp value passed to loadUrl.
 */
package app.banner2

import app.drarator.tab.DraraTorTabBannerData as BannerItem
import util.DensityUtils
import android.widget.ImageView
import app.ui.util.loadUrl
import imagebanner.BannerImageAdapter

class BannerAdapter2(list: List<BannerItem>)
    : BannerImageAdapter<BannerItem>(list) {

    override fun getTitle(item: BannerItem): String {
        return item.title ?: ""
    }

    override fun loadImage(
        view: ImageView?,
        url: String?
    ) {
        view.loadUrl(url, DensityUtils.dp(15f))
    }

}
