/*
 * Full-screen splash layout holding the ad image and countdown label. It also holds the loaded
 * bitmap, jump URL and dismiss listener that CustomSplashAd sets. Its init moves the timer below
 * the status bar.
 */
package app.click

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import databinding.CustomSplashViewBinding
import util.TopInsetRunnable

@SuppressLint("SetTextI18n")
class CustomSplashView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val viewBinding: CustomSplashViewBinding
    @JvmField
    var jumpUrl: String = ""
    var dismissListener: OnDismissListener? = null
    var bitmap: Bitmap? = null

    init {
        // Clickable, so taps are consumed here instead of reaching views underneath.
        isClickable = true
        viewBinding = CustomSplashViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Hidden until CustomSplashAd shows it after the image loads.
        viewBinding.tvTimer.visibility = View.GONE

        // The context must be an Activity; any other context fails this cast.
        val activity = context as Activity
        val marginUpdater = TopMarginUpdater(this)
        // In landscape the status bar height is added at once; otherwise the offset is applied
        // later, through a post to the decor view.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            marginUpdater(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity))
        } else {
            activity.window.decorView.post(TopInsetRunnable(activity, marginUpdater))
        }
    }

    /** 广告加载回调 */
    interface AdLoadCallback {
        fun onLoaded()

        fun onError(code: Int, msg: String)
    }

    /** 广告关闭回调 */
    interface OnDismissListener {
        fun onDismissed()
    }
}
