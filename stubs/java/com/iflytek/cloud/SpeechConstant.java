/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechConstant (a TTS SDK, not rebuilt): parameter names.
 */
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String APPID = "appid";
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
}
