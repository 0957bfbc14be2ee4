/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechUtility (a TTS SDK, not rebuilt): takes the app id.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
