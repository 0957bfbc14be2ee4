/*
 * Loads and shows a splash ad from the Tencent ad SDK inside the activity's view tagged
 * "ad_container", and calls the caller's finish callback exactly when the splash should end. The
 * resumed flag links the ad listener and the lifecycle observer: a dismissal finishes at once
 * while the activity is resumed, and otherwise defers the finish to the next onResume. A failed
 * load, an aborted load or a missing container finishes directly. The callback is cleared after
 * its first run.
 */
package com.book.admob.splash

import a0.SplashAdBase
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import t.AdLog
import t.TencentSplashStatus
import unnamed.MessageBuilder
import x.DownloadConfirmListener

internal class TencentSplashAd(private val posId: String): SplashAdBase() {
    override fun getSplashReady(): LiveData<Boolean> = TencentSplashStatus.ready

    companion object {
        private fun TencentSplashAd.invokeAndClear() {
            onFinish?.invoke()
            onFinish = null
        }

        fun TencentSplashAd.finish() {
            invokeAndClear()
        }

        /**
         * Finishes if resumed is true; otherwise it sets resumed so that the next onResume
         * finishes. Example: a dismissal while paused sets resumed to true, then onResume sees
         * true and finishes.
         */
        fun TencentSplashAd.resumeOrFinish() {
            if (resumed) finish() else resumed = true
        }
    }

    override val tag: String = "SplashAd.Tencent"

    var onFinish: (() -> Unit)? = null
    var splashAd: SplashAD? = null
    /**
     * True while the activity is resumed. It is also set by a dismissal that arrives while paused,
     * to request a finish on the next resume.
     */
    var resumed: Boolean = false

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // onPause clears the flag, so it can only be true here if a dismissal set it during
            // the pause, and that pending finish runs now.
            if (resumed) resumeOrFinish()
            resumed = true
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            resumed = false
        }
    }

    override fun loadAd(activity: ComponentActivity, shouldAbort: () -> Boolean, onFinish: () -> Unit) {
        AdLog.console.debug(tag, "start load")
        this.onFinish = onFinish
        // The container is looked up before anything is requested, and without it the caller is
        // finished straight away.
        val container = activity.window.decorView.findViewWithTag<ViewGroup>("ad_container")
        if (container === null) invokeAndClear()
        else {
            // If the activity is already resumed, the lifecycle library brings the new observer up
            // to date with an immediate onResume, which sets resumed to true.
            activity.lifecycle.addObserver(lifecycleObserver)
            splashAd = SplashAD(
                activity, posId, object : SplashADListener {
                    override fun onADDismissed() {
                        AdLog.info(tag, "onADDismissed")
                        resumeOrFinish()
                    }

                    override fun onADLoaded(expireTimestamp: Long) {
                        AdLog.info(tag, "onADLoaded")
                        // an abort finishes at once and skips the listener setup
                        if (shouldAbort()) {
                            finish()
                            return
                        }
                        splashAd?.setDownloadConfirmListener(DownloadConfirmListener())
                    }

                    override fun onADClicked() {
                        AdLog.info(tag, "onADClicked")
                    }

                    override fun onNoAD(error: AdError?) {
                        AdLog.error(
                            tag, MessageBuilder.start("onError, code: ")
                                .append(error?.errorCode).append(", msg: ")
                                .append(error?.errorMsg).toString()
                        )
                        // A failed load finishes directly, whatever the lifecycle state.
                        finish()
                    }

                    override fun onADExposure() {
                        AdLog.info(tag, "onADExposure")
                    }

                    override fun onADTick(millisUntilFinished: Long) {
                        AdLog.info(tag, "onADTick")
                    }

                    override fun onADPresent() {
                        AdLog.info(tag, "onADPresent")
                    }
                }
            )
            // This starts the request, and its outcomes arrive only through the listener callbacks
            // above.
            splashAd?.fetchAndShowIn(container)
        }
    }
}
