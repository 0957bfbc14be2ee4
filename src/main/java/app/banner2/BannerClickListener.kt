/*
 * Forwards a banner click to the clicked item's onClick with the binder's activity; null items are
 * ignored.
 */
package app.banner2

import app.drarator.tab.DraraTorTabBannerData as BannerItem
import com.youth.banner.listener.OnBannerListener

class BannerClickListener(val holder: BannerItemBinder)
    : OnBannerListener<BannerItem?> {

    override fun OnBannerClick(item: BannerItem?, position: Int) {
        item?.onClick(holder.activity)
    }
}
