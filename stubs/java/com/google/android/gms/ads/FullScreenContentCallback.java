/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (an ad SDK, not rebuilt): what a
 * full-screen ad tells of its showing.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
