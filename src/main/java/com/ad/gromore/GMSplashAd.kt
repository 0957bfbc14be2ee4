/*
 * Loads a GroMore splash ad for one unit id and hands its events to GMSplashListener and
 * GMSplashLoadCallback, both built with this object. readyState exposes the SDK's initialized flag
 * as LiveData. loadAd stores onFinished, ties destruction of the SDK ad to the activity's
 * lifecycle, finds the "ad_container" view and starts a full-screen load. finishAd runs the stored
 * onFinished callback at most once per load.
 */
package com.ad.gromore

import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ads.LogDelegate
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import ads.gromore.GMSplashListener
import ads.gromore.GMSplashLoadCallback
import ads.gromore.GromoreAdSdk
import com.blankj.utilcode.util.ScreenUtils
import ad.splash.BaseSplashAd

class GMSplashAd(private val unitId: String) : BaseSplashAd() {

    var splashAd: com.bytedance.msdk.api.v2.ad.splash.GMSplashAd? = null

    /**
     * Assigned in loadAd from the decor view; the activity must contain a view tagged
     * "ad_container", since the property cannot hold null.
     */
    lateinit var container: ViewGroup

    var onFinished: (() -> Unit)? = null

    /**
     * Clearing the callback after invoking it makes later calls do nothing until loadAd stores a
     * new one.
     */
    fun finishAd() {
        onFinished?.invoke()
        onFinished = null
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            LogDelegate.d(logTag(), "onDestroy")
            // Destroys the SDK ad but leaves splashAd referencing it.
            splashAd?.destroy()
        }
    }

    override fun logTag(): String = "SplashAd.GM"

    override fun readyState(): LiveData<Boolean> = GromoreAdSdk.initializedLive

    @Suppress("DEPRECATION")
    override fun loadAd(
        activity: ComponentActivity,
        readyCallback: () -> Boolean,
        onFinished: () -> Unit
    ) {
        LogDelegate.logger.i(logTag(), "start load: $unitId")
        this.onFinished = onFinished
        activity.lifecycle.addObserver(lifecycleObserver)
        container = activity.window.decorView.findViewWithTag("ad_container")
        //创建开屏广告
        val ad = com.bytedance.msdk.api.v2.ad.splash.GMSplashAd(activity, unitId)
        splashAd = ad
        //设置广告监听
        ad.setAdSplashListener(GMSplashListener(this))
        //创建广告请求参数AdSlot
        val adSlot = GMAdSlotSplash.Builder()
            .setImageAdSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            //设置是否支持晃一晃
            .setSplashShakeButton(false)
            //开屏设置超时时间
            .setTimeOut(5000)
            .build()
        // readyCallback goes to the load callback together with this object; the second argument
        // of loadAd is null.
        splashAd!!.loadAd(adSlot, null, GMSplashLoadCallback(this, readyCallback))
    }
}
