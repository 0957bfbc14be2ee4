/*
 * Shows a splash ad built from a remote image. Glide loads the bitmap, LoadResultHandler stores it
 * on a CustomSplashView and reports through AdLoadCallback, and on success the view is placed in
 * the activity's ad_container and a countdown starts. Taps on the skip label or the ad go through
 * CancelAction, which stops the countdown before DismissAction removes the view and calls
 * onDismiss. When the countdown ends it calls DismissAction directly. On an error a failure code
 * is reported and onDismiss is called at once.
 */
package app.click

import ad.splash.BaseSplashAd
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ads.LogDelegate
import com.bumptech.glide.Glide
import core.AppContext
import image.BitmapResultTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.CommonResult

/** 自定义开屏广告实现 */
class CustomSplashAd(
    private val imageUrl: String,
    private val jumpUrl: String,
) : BaseSplashAd() {
  private val visibleState = MutableLiveData(true)

  override fun getReadyState(): LiveData<Boolean> = visibleState

  @SuppressLint("SetTextI18n")
  override fun loadAd(
      activity: ComponentActivity,
      isFinishing: () -> Boolean,
      onDismiss: () -> Unit,
  ) {
    val logger = LogDelegate.instance.logger
    logger.i(logTag, "start load")

    val splashView = CustomSplashView(activity)
    splashView.jumpUrl = jumpUrl
    val resultHandler =
        LoadResultHandler(
            splashView,
            object : CustomSplashView.AdLoadCallback {
              override fun onLoaded() {
                logger.d(logTag, "loadAd success")
                // Success is reported before the finishing check, so the result is still delivered
                // when the activity is closing and the ad is never attached.
                resultCallback?.invoke(CommonResult(200, null, Unit))

                if (isFinishing()) return

                val container: ViewGroup = activity.window.decorView.findViewWithTag("ad_container")
                val bitmap = splashView.bitmap ?: return

                splashView.dismissListener = DismissListenerImpl(onDismiss)
                container.removeAllViews()
                container.addView(splashView)
                splashView.viewBinding.ivSplash.setImageBitmap(bitmap)
                splashView.viewBinding.tvTimer.visibility = View.VISIBLE

                // Shared with CancelAction so a skip or an ad tap can stop the countdown started
                // below.
                val jobHolder = Ref.ObjectRef<Job?>()
                val dismissAction = DismissAction(container, splashView)
                val cancelAction = CancelAction(jobHolder, dismissAction)

                val context = splashView.context
                // The automatic dismiss runs only in a lifecycle scope, which cancels the
                // countdown when the owner is destroyed. Without one, the timer shows only the
                // skip label and waits for a tap.
                if (context is LifecycleOwner) {
                  val job = context.lifecycleScope.launch { SplashCountdown(dismissAction, splashView).start() }
                  jobHolder.element = job
                } else {
                  splashView.viewBinding.tvTimer.text = "跳过"
                }

                splashView.viewBinding.tvTimer.setOnClickListener { cancelAction() }
                splashView.viewBinding.root.setOnClickListener {
                  cancelAction()
                  context.routeUrl(splashView.jumpUrl.orEmpty())
                }
              }

              override fun onError(
                  code: Int,
                  msg: String,
              ) {
                logger.e(logTag, "loadAd error, code: $code, msg: $msg")
                // A code of 200 would read as success, so it becomes -1. For example, 200 is
                // reported as -1, while 404 stays 404.
                resultCallback?.invoke(CommonResult(if (code == 200) -1 else code, msg, null))
                onDismiss()
              }
            })

    // Loads with the application context rather than the activity; the result reaches
    // resultHandler through BitmapResultTarget.
    Glide.with(AppContext.context).asBitmap().load(imageUrl).into(BitmapResultTarget(resultHandler))
  }

  override fun getTag(): String = logTag

  companion object {
    private const val logTag = "SplashAd.Custom"
  }

  private class DismissListenerImpl(val onDismiss: () -> Unit) : CustomSplashView.OnDismissListener {
    override fun onDismissed() {
      val logger = LogDelegate.instance

      logger.d(logTag, "onDismissed")
      onDismiss()
    }
  }
}
