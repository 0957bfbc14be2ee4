package gromore

import com.ad.gromore.GMInsertFullAd
import com.bytedance.msdk.api.v2.GMSettingConfigCallback

/** Loads the interstitial once GroMore's config has arrived. */
class GMInsertConfigCallback(private val ad: GMInsertFullAd) : GMSettingConfigCallback {
    override fun configLoad() = ad.loadInterstitial()
}
