/*
 * Shows the activity's timer view and counts down to zero, one second per step. RewardCountdown
 * wraps this countdown as a suspend function value that a coroutine can invoke.
 */
package app.reward2

import android.view.View
import com.ad.custom.reward.CustomRewardActivity
import kotlinx.coroutines.delay

suspend fun CustomRewardActivity.countdownVideo(startSeconds: Int) {
    viewBinding.tvTimer.visibility = View.VISIBLE
    // For startSeconds 3 the timer shows 3, 2, 1 and 0, waiting after each, so about four seconds
    // in all. A negative start leaves the timer visible but unchanged.
    for (seconds in startSeconds downTo 0) {
        viewBinding.tvTimer.text = "$seconds"
        delay(1000L)
    }
}

/** The countdown that RewardPreparedListener launches once the video is prepared. */
class RewardCountdown(
    private val activity: CustomRewardActivity,
    private val seconds: Int,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.countdownVideo(seconds)
}
