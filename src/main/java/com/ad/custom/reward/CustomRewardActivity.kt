/*
 * Plays the video named by the "url" extra and reports back to the caller through an activity
 * result holding "success", "code" and "msg" extras. onCreate rejects a missing or empty URL, then
 * sets up the layout, moves the timer label down by the status bar height and attaches the reward
 * prepared, completion and error listeners to the video view. onResume shows the progress bar,
 * hides the timer, clears the close button and starts the video from its URI. onPause cancels any
 * timer job and stops playback, so each resume starts the video again.
 */
package com.ad.custom.reward

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import databinding.ActivityCustomRewardBinding
import kotlinx.coroutines.Job
import app.reward2.DispatchClickListener
import app.reward2.RewardCompletionListener
import app.reward2.RewardErrorListener
import app.reward2.RewardPreparedListener
import app.ui.util.TopMarginRunnable
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@SuppressLint("SetTextI18n")
class CustomRewardActivity : BaseActivity() {

    /**
     * Inflated lazily with the activity's layoutInflater; first touched after the URL check, so a
     * rejected launch never inflates the layout.
     */
    val viewBinding: ActivityCustomRewardBinding by ViewModelLazy2(ActivityCustomRewardBinding::class, { layoutInflater })

    /**
     * Read from the launching intent on first access; null when the extra is absent.
     */
    val url: String? by lazy { intent.getStringExtra("url") }

    val jumpUrl: String? by lazy { intent.getStringExtra("jump_url") }

    /**
     * Cancelled and cleared in onPause so it cannot run while the activity is in the background.
     */
    var timer: Job? = null

    override fun getStatusBarColor(): Int = com.bytedance.sdk.openadsdk.R.color.black

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 校验播放地址
        if (url.isNullOrEmpty()) {
            // The result code is still RESULT_OK on failure, so callers must read the "success"
            // extra; returning here skips setContentView.
            finishWithResult(false, null, "参数错误")
            return
        }

        setContentView(viewBinding.root)

        // 状态栏沉浸式
        val topMarginAdjuster: (Int) -> Unit = { offset ->
            viewBinding.tvTimer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Adds to the margin from the layout rather than replacing it, so each call shifts
                // the label further down.
                topMargin += offset
            }
        }
        // In landscape the status bar height is applied at once; in portrait the adjustment is
        // posted to the decor view so it runs after the window has been laid out.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topMarginAdjuster(ImmersionBar.getStatusBarHeight(this))
        } else {
            window.decorView.post(TopMarginRunnable(this, topMarginAdjuster))
        }

        viewBinding.videoView.setOnPreparedListener(RewardPreparedListener(this))
        viewBinding.videoView.setOnCompletionListener(RewardCompletionListener(this))
        viewBinding.videoView.setOnErrorListener(RewardErrorListener(this))
    }

    override fun onPause() {
        super.onPause()
        // stopPlayback drops the loaded video, which is why onResume sets the URI again before
        // starting.
        timer?.cancel()
        timer = null
        viewBinding.videoView.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.tvTimer.visibility = View.GONE
        // Removing the listener leaves the close button inert until another listener is set on it.
        viewBinding.btnClose.setOnClickListener(null)

        // Reached only after onCreate passed the URL check, because an activity that calls
        // finish() in onCreate is destroyed without being resumed.
        viewBinding.videoView.setVideoURI(Uri.parse(url))
        viewBinding.videoView.start()
    }

    val closeClickListener: View.OnClickListener = DispatchClickListener(this, 0)

    /**
     * 返回键不处理
     */
    override fun onBackPressed() {

    }

    /**
     * 返回上一页
     */
    fun finishWithResult(success: Boolean, code: Int?, msg: String?) {
        // code and msg may be null; they are stored as null extras in that case.
        val intent = Intent().apply {
            putExtra("success", success)
            putExtra("code", code)
            putExtra("msg", msg)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val DEFAULT_TOP_OFFSET = 0
    }
}
