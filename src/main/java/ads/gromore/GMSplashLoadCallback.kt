/*
 * Handles the GroMore splash load outcome for a GMSplashAd. On success it reports code 200 to
 * resultCallback, then shows the ad in its container unless onLoadFinished returns true. A load
 * failure or timeout dispatches an error to resultCallback and calls finishAd.
 */
package ads.gromore

import app.ads.LogDelegate
import app.reward2.CallbackUtils
import com.ad.gromore.GMSplashAd
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import result.CommonResult

class GMSplashLoadCallback(private val splashAd: GMSplashAd, private val onLoadFinished: () -> Boolean) : GMSplashAdLoadCallback {
    override fun onSplashAdLoadFail(adError: AdError) {
        LogDelegate.e("SplashAd.GM",
            "load splash ad error: ${adError.code}, ${adError.message}"
        )
        splashAd.resultCallback?.let {
            // A failure reported with code 200 is sent as -1 so it is never mistaken for success.
            CallbackUtils.dispatch(if(adError.code == 200) -1 else adError.code, adError.message, null, it)
        }
        splashAd.finishAd()
    }

    override fun onSplashAdLoadSuccess() {
        LogDelegate.i("SplashAd.GM", "load splash ad success")
        splashAd.resultCallback?.invoke(CommonResult(200, null, Unit))
        // onLoadFinished is called only after the success result is sent, and splashAd.splashAd is
        // asserted non-null here.
        if(!onLoadFinished())
            splashAd.splashAd!!.showAd(splashAd.container)
    }

    /**
     * A timeout reports a failure result and calls finishAd.
     */
    override fun onAdLoadTimeout() {
        //开屏广告加载超时回调
        LogDelegate.e("SplashAd.GM", "load splash ad timeout")
        splashAd.resultCallback?.let {
            CallbackUtils.dispatch(-1, "load splash ad timeout", null, it)
        }
        splashAd.finishAd()
    }
}
