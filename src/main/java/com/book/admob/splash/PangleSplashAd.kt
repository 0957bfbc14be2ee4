/*
 * Loads a full-screen splash ad through the ByteDance ad SDK and shows its view in the activity's
 * view tagged "ad_container". loadAd stores the caller's finish callback and attaches a lifecycle
 * observer, then requests the ad. An error, a timeout, a null ad, a finishing activity or a
 * missing container ends the splash at once. A shown ad passes this instance to
 * PangleInteractionListener, and the observer ends the splash on the first resume after a pause.
 * These ending paths go through invokeAndClear.
 */
package com.book.admob.splash

import a0.PangleInteractionListener
import a0.SplashAdBase
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.core.app.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import s.ScreenSize
import t.AdLog
import t.PangleSplashStatus

internal class PangleSplashAd(private val codeId: String) : SplashAdBase() {
    override fun getSplashReady(): LiveData<Boolean> = PangleSplashStatus.ready

    companion object {
        /**
         * Runs the pending finish callback and then drops it. Repeated calls, such as an error and
         * then a resume, invoke it at most once until loadAd stores a new one.
         */
        fun PangleSplashAd.invokeAndClear() {
            onFinish?.invoke()
            onFinish = null
        }
    }

    override val tag: String = "SplashAd.Pangle"

    var onFinish: (() -> Unit)? = null

    /**
     * The paused flag is only ever set, so once the activity has paused, each later resume calls
     * invokeAndClear, and only the first of these finds a callback to run.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        var paused = false

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            if (paused) invokeAndClear()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            paused = true
        }
    }

    override fun loadAd(activity: ComponentActivity, shouldAbort: () -> Boolean, onFinish: () -> Unit) {
        AdLog.console.debug(tag, "start load")
        this.onFinish = onFinish
        activity.lifecycle.addObserver(lifecycleObserver)
        // The image size is taken from the full screen width and height, and the trailing 3000 is
        // the load timeout in milliseconds passed to loadSplashAd.
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadSplashAd(
                AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(ScreenSize.width(), ScreenSize.height())
                    .build(),
                object : TTAdNative.SplashAdListener {
                    @MainThread
                    override fun onError(code: Int, message: String) {
                        AdLog.error(tag, "穿山甲 loadSplashAd error, code=$code, message=$message")
                        invokeAndClear()
                    }

                    @MainThread
                    override fun onSplashAdLoad(ad: TTSplashAd?) {
                        AdLog.info(tag, "穿山甲 开屏广告请求成功")
                        // The ad is only placed when it is non-null, shouldAbort is false, the
                        // activity is not finishing and the tagged container exists.
                        if (ad == null) {
                            invokeAndClear()
                        } else if (!shouldAbort()) {
                            val view = ad.splashView
                            if (activity.isFinishing) {
                                invokeAndClear()
                            } else {
                                val container = activity.window.decorView.findViewWithTag<ViewGroup>("ad_container")
                                if (container === null) {
                                    invokeAndClear()
                                } else {
                                    // Existing children are removed first, so the container holds
                                    // only this splash view.
                                    container.removeAllViews()
                                    container.addView(view)
                                    ad.setSplashInteractionListener(PangleInteractionListener(instance=this@PangleSplashAd))
                                }
                            }
                        }
                    }

                    @MainThread
                    override fun onTimeout() {
                        AdLog.error(tag, "穿山甲 开屏广告加载超时")
                        invokeAndClear()
                    }
                },
                3000
            )
    }
}
