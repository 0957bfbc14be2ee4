/*
 * When the reward video plays to the end, it logs the completion and finishes the custom reward
 * activity with a success result and no error code or message.
 */
package app.reward2;

import android.media.MediaPlayer;

import com.ad.custom.reward.CustomRewardActivity;

import app.ads.LogDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class RewardCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CustomRewardActivity activity;

    public RewardCompletionListener(CustomRewardActivity customRewardActivity) {
        this.activity = customRewardActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CustomRewardActivity customRewardActivity = this.activity;
        Intrinsics.checkNotNullParameter(customRewardActivity, "this$0");
        LogDelegate.INSTANCE.i("RewardAd.Custom", "play complete");
        customRewardActivity.finishWithResult(true, null, null);
    }
}
