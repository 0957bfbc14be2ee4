/*
 * Reacts to the reward video becoming ready: it logs the video size and duration, hides the
 * loading indicator, enables the close click area, fits the video view to the video's aspect ratio
 * and starts a countdown. The countdown job is stored on the activity, so a later prepare cancels
 * the earlier one before starting a new one.
 */
package app.reward2;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ad.custom.reward.CustomRewardActivity;

import app.ads.LogDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class RewardPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CustomRewardActivity activity;

    public RewardPreparedListener(CustomRewardActivity customRewardActivity) {
        this.activity = customRewardActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        CustomRewardActivity customRewardActivity = this.activity;
        int i = CustomRewardActivity.DEFAULT_TOP_OFFSET;
        Intrinsics.checkNotNullParameter(customRewardActivity, "this$0");
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        int duration = mediaPlayer.getDuration();
        LogDelegate logger = LogDelegate.INSTANCE;
        logger.i("RewardAd.Custom", "video prepared, width: " + videoWidth + ", height: " + videoHeight + ", duration: " + duration);
        View view = customRewardActivity.getViewBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.progressBar");
        // 8 is View.GONE, so the progress bar stops taking layout space.
        view.setVisibility(8);
        customRewardActivity.getViewBinding().clickArea.setOnClickListener(customRewardActivity.getCloseClickListener());
        // Duration in milliseconds becomes whole seconds by truncation: 15500 gives 15, and
        // anything under 1000, including an unknown -1, gives 0.
        int i2 = duration / 1000;
        // Skipped when the player reports no video size, as with an audio-only source, leaving the
        // layout unchanged.
        if (videoWidth > 0 && videoHeight > 0) {
            float f = (float) videoHeight / videoWidth;
            float height = (float) customRewardActivity.getViewBinding().videoView.getHeight() / customRewardActivity.getViewBinding().videoView.getWidth();
            ViewGroup.LayoutParams layoutParams = customRewardActivity.getViewBinding().videoView.getLayoutParams();
            // Compares the view's and the video's height/width ratios to keep the whole video
            // visible: a 1920x1080 video has 0.5625, so in a 1080x2000 view (ratio about 1.85) the
            // height shrinks to 1080*0.5625 = 607; in a wider view the width becomes the height
            // divided by the ratio.
            if (height > f) {
                layoutParams.height = (int) (customRewardActivity.getViewBinding().videoView.getWidth() * f);
            } else {
                layoutParams.width = (int) (customRewardActivity.getViewBinding().videoView.getHeight() / f);
            }
            customRewardActivity.getViewBinding().videoView.setLayoutParams(layoutParams);
        }
        // No countdown starts when the duration rounds down to 0.
        if (i2 > 0) {
            Job job = customRewardActivity.getTimer();
            if (job != null) {
                job.cancel(null);
            }
            customRewardActivity.setTimer(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(customRewardActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardCountdown(customRewardActivity, i2, null)));
        }
    }
}
