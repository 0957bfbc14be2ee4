/*
 * Ends the custom reward activity with a failure result when video playback reports an error,
 * logging both error codes first.
 */
package app.reward2;

import android.media.MediaPlayer;

import com.ad.custom.reward.CustomRewardActivity;

import app.ads.LogDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class RewardErrorListener implements MediaPlayer.OnErrorListener {
    public final CustomRewardActivity activity;

    public RewardErrorListener(CustomRewardActivity customRewardActivity) {
        this.activity = customRewardActivity;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        CustomRewardActivity customRewardActivity = this.activity;
        Intrinsics.checkNotNullParameter(customRewardActivity, "this$0");
        LogDelegate.INSTANCE.e("RewardAd.Custom", "play error, what: " + i + ", extra: " + i2);
        // The what code goes as the error code and extra as text; returning true marks the error
        // handled, so MediaPlayer does not also call the completion listener.
        customRewardActivity.finishWithResult(false, Integer.valueOf(i), "extra: " + i2);
        return true;
    }
}
