/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdError (an ad SDK, not rebuilt): an error's code and
 * message.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error that caused this one; none here. */
    public AdError getCause() {
        return null;
    }
}
