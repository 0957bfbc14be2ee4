/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.AdError (an ad SDK, not rebuilt): the error an ad load
 * reports.
 */
package com.bytedance.msdk.api;

public class AdError {
    public static final int NO_FILL = 20005;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static String getMessage(int code) {
        return code == NO_FILL ? "no ad fill" : "ad error " + code;
    }
}
