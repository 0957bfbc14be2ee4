/*
 * Handles banner clicks by casting the item to tab banner data and opening its detail from the
 * provider's activity. A null item does nothing.
 */
package app.qualedex

import app.drarator.tab.DraraTorTabBannerData
import com.youth.banner.listener.OnBannerListener

class BannerClickListener(private val itemHost: BannerItemProvider): OnBannerListener {
    override fun OnBannerClick(data: Any?, position: Int) {
        (data as DraraTorTabBannerData?)?.openDetail(itemHost.activity)
    }
}
