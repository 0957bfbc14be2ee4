/*
 * Relays splash ad display events from the GroMore mediation SDK to its GMSplashAd. Dismissal,
 * show failure and skip each end the ad through finishAd, so any of them closes the splash, while
 * clicks and shows are only logged.
 */
package ads.gromore

import app.ads.LogDelegate
import com.ad.gromore.GMSplashAd
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener

class GMSplashListener(private val splashAd: GMSplashAd) : GMSplashAdListener {
    override fun onAdClicked() {
        LogDelegate.d("SplashAd.GM", "onAdClicked")
    }

    override fun onAdDismiss() {
        LogDelegate.d("SplashAd.GM", "onAdDismiss")
        splashAd.finishAd()
    }

    override fun onAdShow() {
        LogDelegate.d("SplashAd.GM", "onAdShow")
    }

    override fun onAdShowFail(adError: AdError) {
        LogDelegate.e(
            "SplashAd.GM",
            "onAdShowFail, ${adError.code}, ${adError.message}"
        )
        splashAd.finishAd()
    }

    override fun onAdSkip() {
        LogDelegate.d("SplashAd.GM", "onAdSkip")
        splashAd.finishAd()
    }
}
