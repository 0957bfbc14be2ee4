/*
 * Handles a banner load result by reporting it to the host listener. On success it moves the SDK's
 * banner view into the manager's container.
 */
package ads.banner

import android.widget.FrameLayout
import app.ads.LogDelegate
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback

// 横幅广告加载回调
class BannerLoadCallback(val manager: BannerAdManager) : GMBannerAdLoadCallback {
    override fun onAdFailedToLoad(error: AdError) {
        LogDelegate.e("BannerAd.GMBanner", "load banner ad error : ${error.code}, ${error.message}")
        manager.feedCallback?.onError(error.code, error.message)
    }

    override fun onAdLoaded() {
        LogDelegate.i("BannerAd.GMBanner", "banner load success")
        // onShow fires before the readiness and view checks, so the host can get onShow with no
        // later onRenderSuccess. Those failures are only logged.
        manager.feedCallback?.onShow()

        manager.bannerAd?.let { ad ->
            if (!ad.isReady) {
                LogDelegate.e("BannerAd.GMBanner", "广告已经无效，建议重新请求")
                return
            }

            // 获取横幅广告视图
            ad.bannerView?.let { bannerView ->
                // 将广告添加到容器
                bannerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT

                )
                // Clearing first keeps a single child in the container when loads repeat.
                manager.container?.removeAllViews()
                manager.container?.addView(bannerView)
                manager.feedCallback?.onRenderSuccess()
            } ?: run {
                LogDelegate.e("BannerAd.GMBanner", "广告视图为null")
            }
        }
    }

}
