/*
 * Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTSplashAd (an ad SDK, not rebuilt): a loaded splash
 * ad; no ad loads here.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
