/*
 * Opens CustomRewardActivity with the video and jump URLs through a router Request and turns the
 * returned result into CommonResult callbacks. The activity is held only through a WeakReference.
 * A result whose "success" extra is true reports code 200 to both callbacks, load first and then
 * view. Any other outcome reaches only the load callback, through notifyFailure.
 */
package app.reward2

import android.content.Intent
import androidx.core.app.ComponentActivity
import app.ads.ActivityAdDisplayWithCallbacks
import app.ads.LogDelegate
import app.router3.Request
import app.router3.RouteResult
import com.ad.custom.reward.CustomRewardActivity
import java.lang.ref.WeakReference
import result.CommonResult

class CustomRewardLoader(
    private val videoUrl: String,
    private val jumpUrl: String
) : ActivityAdDisplayWithCallbacks {
    override fun show(
        activity: ComponentActivity,
        onResultLoad: ((CommonResult<Unit>) -> Unit),
        onResultView: ((CommonResult<Unit>) -> Unit)
    ) {
        LogDelegate.instance.logger.i("RewardAd.Custom", "start load")
        val request = Request.Builder()
        request.activity = WeakReference(activity)
        request.intent = Intent(activity, CustomRewardActivity::class.java)
        request.putExtra("url", videoUrl)
        request.putExtra("jump_url", jumpUrl)
        // A result with no "success" extra at all fails with -1 and no message.
        request.start { result: RouteResult ->
            if (result.hasExtra("success")) {
                val success = result.data?.getBooleanExtra("success", false)
                val code = result.data?.getIntExtra("code", -1)
                val msg = result.data?.getStringExtra("msg")
                if (success == true) {
                    onResultLoad(CommonResult(200, null, Unit))
                    onResultView(CommonResult(200, null, Unit))
                } else {
                    val errorCode = code ?: -1
                    // A failed result never reports 200
                    notifyFailure(if (errorCode != 200) errorCode else -1, "[Custom]$msg", null, onResultLoad)
                }
            } else {
                notifyFailure(-1, null, null, onResultLoad)
            }
        }
    }
}
