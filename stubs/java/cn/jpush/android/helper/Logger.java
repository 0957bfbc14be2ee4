/*
 * Stand-in for JPush's cn.jpush.android.helper.Logger (a push SDK, not rebuilt): its log, written to the platform log.
 */
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
