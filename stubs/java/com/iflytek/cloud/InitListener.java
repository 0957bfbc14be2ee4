/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.InitListener (a TTS SDK, not rebuilt): told when a
 * synthesizer is ready.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
