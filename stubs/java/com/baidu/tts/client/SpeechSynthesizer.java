/*
 * Stand-in for the Baidu TTS SDK's com.baidu.tts.client.SpeechSynthesizer (a TTS SDK, not rebuilt): each spoken
 * utterance is reported synthesized and played, in order and without sound, after the call returns. While paused, the
 * reports wait for resume; stop and release drop the ones not yet made.
 */
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class SpeechSynthesizer {
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_AUTH_SN = "auth_sn";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String MIX_MODE_HIGH_SPEED_NETWORK = "HIGH_SPEED_NETWORK";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<String> pending = new ArrayDeque<>();
    private SpeechSynthesizerListener listener;
    private boolean paused;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    /**
     * setAppId, setApiKey, setParam and initTts all return 0 and check nothing here, so no failure
     * is ever reported, unlike the SDK, which returns an error code when setup fails.
     */
    public int initTts(TtsMode mode) {
        return 0;
    }

    public int speak(String text, String utteranceId) {
        pending.add(utteranceId);
        deliver();
        return 0;
    }

    public int pause() {
        paused = true;
        return 0;
    }

    public int resume() {
        paused = false;
        deliver();
        return 0;
    }

    public int stop() {
        pending.clear();
        return 0;
    }

    public int release() {
        pending.clear();
        listener = null;
        return 0;
    }

    /**
     * onSynthesizeDataArrived and onError are never called here, and progress jumps straight to
     * 100.
     */
    private void deliver() {
        handler.post(() -> {
            while (!paused && listener != null && !pending.isEmpty()) {
                String id = pending.poll();
                listener.onSynthesizeStart(id);
                listener.onSynthesizeFinish(id);
                listener.onSpeechStart(id);
                listener.onSpeechProgressChanged(id, 100);
                listener.onSpeechFinish(id);
            }
        });
    }
}
