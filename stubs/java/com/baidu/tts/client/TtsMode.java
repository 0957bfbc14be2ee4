/*
 * Stand-in for the Baidu TTS SDK's com.baidu.tts.client.TtsMode (a TTS SDK, not rebuilt): where synthesis runs.
 */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
