package gromore

import com.ad.gromore.GMRewardVideoAd
import com.bytedance.msdk.api.v2.GMSettingConfigCallback

/** Loads the rewarded video once GroMore's config has arrived. */
class GMRewardConfigCallback(private val ad: GMRewardVideoAd) : GMSettingConfigCallback {
    override fun configLoad() = ad.loadRewardVideo()
}
