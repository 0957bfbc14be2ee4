/*
 * Loads a GroMore full-screen interstitial for one unit id and shows it on the given activity once
 * it is cached. show stores the activity and callbacks, ties destroyAd to the activity's
 * destruction and either loads at once, when the SDK config is already loaded, or registers a
 * config callback that continues later. loadInterstitial reports success with code 200 when the ad
 * loads, reports an error code and tears down on failure, and on caching shows the ad with
 * GMInsertAdListener attached if it is ready. destroyAd unregisters the config callback and
 * releases the ad and the activity.
 */
package com.ad.gromore

import androidx.core.app.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.ActivityAdDisplay
import app.ads.LogDelegate
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import ads.gromore.GMInsertAdListener
import ads.insert.InsertLoader
import gromore.GMInsertConfigCallback
import app.reward2.CallbackUtils
import result.CommonResult

class GMInsertFullAd(private val unitId: String) : ActivityAdDisplay, InsertLoader {

    /**
     * Set in loadInterstitial and cleared in destroyAd; the cache callback reads it to show the
     * ad.
     */
    var interstitialAd: GMInterstitialFullAd? = null
    /**
     * Held from show until destroyAd; when null, loadInterstitial does nothing.
     */
    var activity: ComponentActivity? = null
    var loadCallback: ((CommonResult<Unit>) -> Unit)? = null
    var failCallback: (() -> Unit)? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            destroyAd()
        }
    }

    /**
     * Built once per instance, so the object registered in show is the same one destroyAd
     * unregisters.
     */
    private val configCallback: GMSettingConfigCallback = GMInsertConfigCallback(this)

    override fun show(
        activity: ComponentActivity,
        loadCallback: (CommonResult<Unit>) -> Unit,
        failCallback: () -> Unit
    ) {
        LogDelegate.logger.i("InsertAd.GMFull", "start load: $unitId")
        // The observer is one fixed instance, so a repeated show does not add a second copy to the
        // same lifecycle.
        activity.lifecycle.addObserver(lifecycleObserver)

        this.activity = activity
        this.loadCallback = loadCallback
        this.failCallback = failCallback

        //发起广告请求，加载广告配置
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInterstitial()
        } else {
            // Loading waits until the SDK reports that its config is available, through
            // configCallback.
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /** The popup's form: shown once loaded, [dismissCallback] when it closes. */
    override fun load(activity: ComponentActivity, dismissCallback: () -> Unit) = show(activity, {}, dismissCallback)

    fun loadInterstitial() {
        // Returns silently when destroyAd has already run, for example when the config arrives
        // after the activity was destroyed.
        val activity = activity ?: return
        interstitialAd = GMInterstitialFullAd(activity, unitId)
        val adSlot = GMAdSlotInterstitialFull.Builder()
            .setImageAdSize(600, 600)
            .setUserID("user123")
            .setOrientation(1)
            .build()
        interstitialAd!!.loadAd(adSlot, object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() {
                LogDelegate.logger.i("InsertAd.GMFull", "load interaction ad success ! ")
                // Success is signalled with code 200 and a Unit payload as soon as the ad loads,
                // before it is cached or shown.
                loadCallback?.invoke(CommonResult(200, null, Unit))
            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
                LogDelegate.logger.e("InsertAd.GMFull", "load interaction ad error: ${adError.code}, ${adError.message}")
                loadCallback?.let { cb ->
                    val code = adError.code.let { if (it == 200) -1 else it }
                    CallbackUtils.dispatch(code, adError.message, null, cb)
                }
                // Runs after the dispatch because destroyAd drops the activity and the ad that
                // later callbacks would use.
                destroyAd()
            }

            override fun onInterstitialFullCached() {
                LogDelegate.d("InsertAd.GMFull", "onFullVideoCached....缓存成功！")
                // Display waits for caching; a cached ad that is not ready is torn down without a
                // second load callback, which has already received 200.
                interstitialAd?.let {
                    //在获取到广告后展示
                    if (!it.isReady) {
                        LogDelegate.e("InsertAd.GMFull", "showInterstitialFullAd, not ready")
                        destroyAd()
                    } else {
                        it.setAdInterstitialFullListener(GMInsertAdListener(this@GMInsertFullAd))
                        it.showAd(this@GMInsertFullAd.activity)
                    }
                }
            }
        })
    }

    /**
     * Called on activity destruction, on load failure and on a not-ready cache; it leaves
     * loadCallback set.
     */
    fun destroyAd() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        interstitialAd?.destroy()
        interstitialAd = null
        activity = null
        failCallback = null
    }
}
