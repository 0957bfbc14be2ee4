/*
 * Registers the GroMore mediation SDK as a PaySdk and maps each ad request to its GroMore wrapper.
 * initialize needs a non-empty app id; it starts the mediation SDK at most once and posts true to
 * initializedLive on each successful call. Native placements get a feed banner and other views a
 * banner manager. Sessions get a splash ad, openPage a rewarded video and getProduct an
 * interstitial. The resume and pause hooks open the mediation test tools and the download list
 * page.
 */
package ads.gromore

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ad.AdData
import app.ad.PlaceType
import app.ad.ServiceType
import app.ads.ActivityAdDisplay
import app.ads.ActivityAdDisplayWithCallbacks
import app.ads.AdView
import app.ads.LogDelegate
import app.ads.PaySdk
import ad.splash.SplashAdShower
import ads.banner.BannerAdManager
import ads.banner.GMFeedBannerAd
import com.ad.gromore.GMSplashAd
import com.ad.gromore.GMInsertFullAd
import com.ad.gromore.GMRewardVideoAd
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.mtesttools.api.TTMediationTestTool
import com.qq.e.comm.DownloadService

/**
 * GroMore广告SDK
 */
object GromoreAdSdk : PaySdk {
    /**
     * Public mutable backing value; initializedLive exposes it read-only to observers.
     */
    val _initialized = MutableLiveData(false)
    val initializedLive: LiveData<Boolean> = _initialized

    override fun getStatus(): ServiceType = ServiceType.Gromore

    /** Whether GMMediationAdSdk.initialize has run. */
    private var sdkInitialized = false

    override fun initialize(context: Context, appId: String) {
        LogDelegate.i("AdmobApp", "GM 初始化开始: $appId")
        // An empty app id returns before anything is posted, so initializedLive keeps its false
        // value.
        if (appId.isEmpty()) {
            LogDelegate.e("AdmobApp", "GM appId 为空")
            return
        }
        if (!sdkInitialized) {
            GMMediationAdSdk.initialize(
                context, GMAdConfig.Builder().setAppId(appId)
                    .setAppName("示例应用").setDebug(true).build()
            )
            sdkInitialized = true
        }
        LogDelegate.i("AdmobApp", "GM 初始化成功")
        // postValue delivers on the main thread asynchronously, so observers may not see true
        // right after initialize returns.
        _initialized.postValue(true)
    }

    /**
     * Reports ready whether or not initialize has run.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun getSdkVersion(context: Context): String {
        return GMMediationAdSdk.getZbh(context)
    }

    override fun createAction(adData: AdData): AdView {
        return if (adData.placeType == PlaceType.Native) {
            GMFeedBannerAd(adData.key)
        } else {
            BannerAdManager(adData.key)
        }
    }

    override fun createSession(adData: AdData): SplashAdShower {
        return GMSplashAd(adData.key)
    }

    override fun openPage(adData: AdData, appUnitId: String, extraParams: Map<String, String>): ActivityAdDisplayWithCallbacks {
        return GMRewardVideoAd(appUnitId, extraParams)
    }

    override fun getProduct(adUnitId: String): ActivityAdDisplay {
        return GMInsertFullAd(adUnitId)
    }

    override fun onResume(context: Context) {
        TTMediationTestTool.launchTestTools(context) { _, _ -> }
    }

    override fun onPause(context: Context) {
        // Any Throwable from opening the download list page is swallowed without logging.
        try {
            DownloadService.enterAPPDownloadListPage(
                context
            )
        } catch (e: Throwable) {
        }
    }

}
