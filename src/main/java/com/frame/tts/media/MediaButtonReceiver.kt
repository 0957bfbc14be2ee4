/*
 * Maps headset and media key presses to the voice engine's controller and callbacks. When
 * handleMediaKey reports the key as handled and the broadcast is ordered, onReceive aborts it, so
 * receivers with lower priority never see the key.
 */
package com.frame.tts.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import app.reader.PlayState
import app.reader.VoiceEngine

class MediaButtonReceiver :  BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        if(handleMediaKey(intent) && isOrderedBroadcast) abortBroadcast()
    }
    companion object {
        fun handleMediaKey(intent: Intent): Boolean {
            if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
                // With no KeyEvent extra, the method returns false and the broadcast goes on.
                val event: KeyEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
                val keyCode: Int = event.keyCode
                val action = event.action
                // Only key-down acts, so one press triggers one action. The matching key-up still
                // falls through to return true.
                if (action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {

                        KeyEvent.KEYCODE_HEADSETHOOK -> {
                            // The headset hook toggles between Playing and Pause; any other state
                            // is ignored.
                            val state = VoiceEngine.state.value
                            when {
                                state == PlayState.Playing -> {
                                    VoiceEngine.controller.pause()
                                }
                                state == PlayState.Pause -> {
                                    VoiceEngine.controller.resume()
                                }
                            }
                        }
                        //继续播放键
                        KeyEvent.KEYCODE_MEDIA_PLAY -> {
                            VoiceEngine.controller.resume()
                        }
                        //暂停播放键
                        KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                            VoiceEngine.controller.pause()
                        }

                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            // The previous and next keys invoke optional callbacks, and nothing
                            // happens when a callback is null.
                            VoiceEngine.onStop?.invoke()
                        }

                        //下一首键
                        KeyEvent.KEYCODE_MEDIA_NEXT -> {
                            VoiceEngine.onStart?.invoke()
                        }

                    }
                }
            }
            // This is reached for any intent that is not a media button, for key-up events and for
            // unmatched key codes. All of them count as handled, so an ordered broadcast is
            // aborted.
            return true
        }
    }
}
