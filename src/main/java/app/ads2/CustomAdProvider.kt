/*
 * Implements PaySdk for the Custom service type by passing each ad request to a local class built
 * from the ad's customUrl and customJumpUrl. Banners go to CustomBannerAd, opened pages to
 * CustomRewardLoader, and splash sessions to CustomSplashAd. Initialization only logs, and the
 * provider holds no state between calls.
 */
package app.ads2

import ad.splash.SplashAdShower
import android.content.Context
import app.ad.AdData
import app.ad.ServiceType
import app.ads.ActivityAdDisplay
import app.ads.ActivityAdDisplayWithCallbacks
import app.ads.AdView
import app.ads.LogDelegate
import app.ads.PaySdk
import app.click.CustomSplashAd
import app.reward2.CustomRewardLoader

class CustomAdProvider() : PaySdk {
    override fun initialize(context: Context, uri: String) {
        LogDelegate.i("AdmobApp", "CustomAd init")
    }

    override fun getStatus() =
        ServiceType.Custom

    override fun getSdkVersion(context: Context): String {
        return ""
    }

    override fun isReady(): Boolean =
        false

    override fun getProduct(name: String): ActivityAdDisplay? {
        return null
    }

    /**
     * Each call builds a new banner, so no view or load is shared between ads.
     */
    override fun createAction(ad: AdData): AdView {
        return CustomBannerAd(ad.customUrl, ad.customJumpUrl)
    }

    override fun openPage(
        ad: AdData,
        name: String,
        config: Map<String, String>
    ): ActivityAdDisplayWithCallbacks {
        return CustomRewardLoader(ad.customUrl, ad.customJumpUrl)
    }

    override fun createSession(ad: AdData): SplashAdShower {
        return CustomSplashAd(ad.customUrl, ad.customJumpUrl);
    }

    override fun onResume(context: Context) {
    }

    override fun onPause(context: Context) {
    }
}
