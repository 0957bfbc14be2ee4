/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (an ad SDK, not rebuilt): why a load failed.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code of a load that found no ad. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
