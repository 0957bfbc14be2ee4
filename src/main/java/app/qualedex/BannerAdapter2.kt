/*
 * A banner adapter for tab banner data that loads each image URL with loadUrl, passing
 * DensityUtil.dp(15f). Each item's title is shown beside its image.
 */
package app.qualedex

import android.widget.ImageView
import app.banner.TitledImageBannerAdapter
import app.drarator.tab.DraraTorTabBannerData
import util.DensityUtils as DensityUtil
import app.imageext.loadUrl

class BannerAdapter2(data: List<DraraTorTabBannerData>) : TitledImageBannerAdapter<DraraTorTabBannerData>(data) {
    override fun loadImage(view: ImageView?, data: String?) {
        view.loadUrl(data, DensityUtil.dp(15f))
    }

    override fun getTitle(item: DraraTorTabBannerData): String {
        // A null title becomes an empty string, so the banner never receives null.
        return item.title ?: ""
    }
}
