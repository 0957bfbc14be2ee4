/*
 * Loads a GroMore rewarded video for one unit id and shows it on the given activity once cached.
 * show stores the activity and both callbacks, ties destroyAd to the activity's destruction and
 * either loads at once or waits for the SDK config through a registered callback. loadRewardVideo
 * adds channel and unit keys to the extra parameters, asks AdService to build the user id and
 * custom data from them, then loads; the load callback reports 200 on load, an error code on
 * failure or "NotReady" on an unusable cache. destroyAd unregisters the config callback and clears
 * the ad, activity and callbacks.
 */
package com.ad.gromore

import android.content.res.Configuration
import androidx.core.app.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.ActivityAdDisplayWithCallbacks
import app.ads.AdService
import app.ads.LogDelegate
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import app.di.ServiceLocator
import ads.gromore.GMRewardAdListener
import gromore.GMRewardConfigCallback
import app.reward2.CallbackUtils
import result.CommonResult

class GMRewardVideoAd(
    private val unitId: String,
    extraParams: Map<String, String>
) : ActivityAdDisplayWithCallbacks {

    var rewardAd: GMRewardAd? = null
    var activity: ComponentActivity? = null
    var loadCallback: ((CommonResult<Unit>) -> Unit)? = null
    var failCallback: ((CommonResult<Unit>) -> Unit)? = null
    /**
     * A mutable copy, so the keys added on each load never change the caller's map; repeated loads
     * overwrite the same keys.
     */
    val extraParams_ = extraParams.toMutableMap()

    // 获取AdService
    val adConfig by lazy { ServiceLocator.get(AdService::class) }

    // 生命周期观察者
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            destroyAd()
        }
    }

    /**
     * One instance per object, so registration in show and unregistration in destroyAd match.
     */
    private val configCallback: GMSettingConfigCallback = GMRewardConfigCallback(this)

    override fun show(
        activity: ComponentActivity,
        loadCallback: (CommonResult<Unit>) -> Unit,
        failCallback: (CommonResult<Unit>) -> Unit
    ) {
        LogDelegate.logger.i("RewardAd.GM", "start load: $unitId")
        // The observer is a single fixed instance, so repeated show calls on the same activity do
        // not add it twice.
        activity.lifecycle.addObserver(lifecycleObserver)
        this.activity = activity
        this.loadCallback = loadCallback
        this.failCallback = failCallback

        // Without a loaded config, loading starts later from GMRewardConfigCallback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadRewardVideo()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * Clears both callbacks as well, so SDK callbacks arriving after teardown find null and report
     * nothing.
     */
    fun destroyAd() {
        LogDelegate.d("RewardAd.GM", "onDestroy")
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        rewardAd?.destroy()
        rewardAd = null
        activity = null
        loadCallback = null
        failCallback = null
    }

    fun loadRewardVideo() {
        // Returns silently if destroyAd has already dropped the activity.
        val activity = activity ?: return
        rewardAd = GMRewardAd(activity, unitId)

        // For example, {"scene": "x"} becomes {"scene": "x", "ad_channel": "gromore",
        // "ad_unit_id": unitId}.
        val extraParams = extraParams_.also {
            val channel = "gromore"
            it["ad_channel"] = channel
            it["ad_unit_id"] = unitId
        }
        // The same parameter map feeds both the user id from buildUrl and the "gromoreExtra"
        // custom data from buildTitle.
        val userID = adConfig.buildUrl(extraParams)
        val customData = HashMap<String, String>().apply {
            put("gromoreExtra", adConfig.buildTitle(extraParams))
        }

        // Orientation is read when loading starts: 2 in landscape, 1 otherwise.
        val rewardVideoAdSlot = GMAdSlotRewardVideo.Builder()
            .setUserID(userID)
            .setCustomData(customData)
            .setOrientation(if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 1)
            .build()

        rewardAd!!.loadAd(rewardVideoAdSlot, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(adError: AdError) {
                LogDelegate.e("RewardAd.GM", "load RewardVideo ad error: ${adError.code}, ${adError.message}")
                loadCallback?.let { cb ->
                    val code = adError.code.let { if (it == 200) -1 else it }
                    CallbackUtils.dispatch(code, "[GM]${adError.message}", null, cb)
                }
                // Teardown follows the dispatch, since it clears loadCallback.
                destroyAd()
            }

            override fun onRewardVideoAdLoad() {
                LogDelegate.i("RewardAd.GM", "load RewardVideo ad success !")
                // Reports 200 when the ad loads; showing only happens later, in
                // onRewardVideoCached.
                loadCallback?.invoke(CommonResult(200, null, Unit))
            }

            override fun onRewardVideoCached() {
                LogDelegate.d("RewardAd.GM", "onRewardVideoCached....缓存成功")
                // Both the activity and the ad must still be set; if destroyAd ran in between, the
                // cached ad is ignored.
                this@GMRewardVideoAd.activity?.let { activity ->
                    rewardAd?.let { ad ->
                        if (!ad.isReady) {
                            LogDelegate.e("RewardAd.GM", "showRewardAd, not ready")
                            // The load callback may already have received 200 from
                            // onRewardVideoAdLoad, so callers can see 200 and then this -1.
                            loadCallback?.invoke(CommonResult(-1, "[GM]NotReady", null))
                            destroyAd()
                        } else {
                            ad.setRewardAdListener(GMRewardAdListener(this@GMRewardVideoAd))
                            ad.showRewardAd(activity)
                        }
                    }
                }
            }
        })
    }
}
