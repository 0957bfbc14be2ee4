/*
 * Handles the audio-becoming-noisy broadcast, such as a headset being unplugged. After a 100 ms
 * delay inside VoiceEngine.launchUI, it calls setAutoPlay on VoiceEngine's controller, but only if
 * the state is still Playing at that point.
 */
package app.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

import app.reader.PlayState
import app.reader.VoiceEngine

import kotlinx.coroutines.delay

class HeadsetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == action) {
            VoiceEngine.launchUI {
                delay(100)
                if (VoiceEngine.state.value == PlayState.Playing) {
                    VoiceEngine.controller.setAutoPlay()
                }
            }
        }
    }
}
