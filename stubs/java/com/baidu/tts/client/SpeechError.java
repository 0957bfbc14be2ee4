/*
 * Stand-in for the Baidu TTS SDK's com.baidu.tts.client.SpeechError (a TTS SDK, not rebuilt): a failed synthesis.
 */
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;
}
