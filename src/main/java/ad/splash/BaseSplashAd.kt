/*
 * Shows a splash ad once readyState reports true, under two limits: 1500 ms to become ready, then
 * 5000 ms for loadAd to finish. Either timeout runs the cancel action given to show, and
 * runAndClearCancel nulls it so it fires at most once per show. Subclasses supply readyState,
 * loadAd and logTag.
 */
package ad.splash

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.ads.LogDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import result.CommonResult

abstract class BaseSplashAd : SplashAdShower {

    /**
     * Replaced on each show call; this class only stores it.
     */
    var resultCallback: ((CommonResult<Unit>) -> Unit)? = null

    @Volatile
    private var cancelAction: (() -> Unit)? = null

    override fun show(
        activity: ComponentActivity,
        callback: (CommonResult<Unit>) -> Unit,
        cancel: () -> Unit,
    ) {
        resultCallback = callback
        cancelAction = cancel

        if (readyState().value == true) {
            showWithTimeout(activity)
            return
        }

        // lateinit because the observer and the timeout job refer to each other; the observer
        // reads job only on a true value, which the check above rules out when observe delivers
        // the current value.
        lateinit var job: Job
        val observer = androidx.lifecycle.Observer<Boolean> {
            if (it == true) {
                job.cancel()
                showWithTimeout(activity)
            }
        }
        readyState().observe(activity, observer)
        job = activity.lifecycleScope.launch {
            delay(1500L)
            LogDelegate.instance.w(logTag(), "init timeout")
            readyState().removeObserver(observer)
            runAndClearCancel()
        }
    }

    private fun showWithTimeout(activity: ComponentActivity) {
        val loadJob = activity.lifecycleScope.launch {
            delay(5000L)
            LogDelegate.instance.w(logTag(), "load timeout")
            runAndClearCancel()
        }
        // timeoutCheck stops the load timer and returns true if the cancel already ran, telling
        // loadAd it is too late; timeoutFallback stops the timer and cancels now.
        loadAd(
            activity = activity,
            timeoutCheck = {
                loadJob.cancel()
                cancelAction == null
            },
            timeoutFallback = {
                loadJob.cancel()
                runAndClearCancel()
            },
        )
    }

    private fun runAndClearCancel() {
        cancelAction?.invoke()
        cancelAction = null
    }

    abstract fun readyState(): LiveData<Boolean>

    abstract fun loadAd(
        activity: ComponentActivity,
        timeoutCheck: () -> Boolean,
        timeoutFallback: () -> Unit,
    )

    abstract fun logTag(): String
}
