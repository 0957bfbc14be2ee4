package app.reward2

import android.view.View
import com.ad.custom.reward.CustomRewardActivity
import kotlinx.coroutines.delay

suspend fun CustomRewardActivity.countdownVideo(startSeconds: Int) {
    viewBinding.tvTimer.visibility = View.VISIBLE
    for (seconds in startSeconds downTo 0) {
        viewBinding.tvTimer.text = "$seconds"
        delay(1000L)
    }
}
