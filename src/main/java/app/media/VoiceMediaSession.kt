/*
 * Owns the media session, the audio-focus request and the headset-unplug receiver for voice
 * playback. The constructor builds all of them inside VoiceEngine.launchUI when
 * VoiceEngine.application is set, and every field stays null until that block runs. The
 * PlayingCoroutine and PauseCoroutine extensions report state through setPlaybackState, and
 * ReleaseCoroutine tears the setup down.
 */
package app.media

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import app.reader.VoiceEngine

import com.frame.tts.media.MediaButtonReceiver

import tts.AudioFocusSettings

class VoiceMediaSession {
    var mediaSession: MediaSessionCompat? = null
    var audioManager: AudioManager? = null
    var focusRequest: AudioFocusRequestCompat? = null
    var noisyReceiver: BroadcastReceiver? = null
    var focusListener: AudioFocusListener? = null

    init {
        // With no application context nothing is created, so setPlaybackState does nothing.
        // requestAudioFocus then returns false unless focus is ignored.
        VoiceEngine.application?.let {
            VoiceEngine.launchUI {
                VoiceEngine.log("初始化mediasession")
                mediaSession = MediaSessionCompat(it, "VoiceMediaSession")
                mediaSession?.setCallback(MediaButtonCallback())
                // The PendingIntent sends ACTION_MEDIA_BUTTON broadcasts to MediaButtonReceiver.
                // FLAG_CANCEL_CURRENT replaces any earlier intent that has request code 0.
                mediaSession?.setMediaButtonReceiver(
                    PendingIntent.getBroadcast(
                        it, 0,
                        Intent(
                            Intent.ACTION_MEDIA_BUTTON,
                            null, it, MediaButtonReceiver::class.java
                        ),
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                )
                mediaSession?.isActive = true

                audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                val delegate =
                    AudioFocusDelegate(this@VoiceMediaSession)
                val listener = AudioFocusListener(delegate)
                focusListener = listener
                val audioAttr: AudioAttributesCompat =
                    AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).build()
                focusRequest = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttr).setOnAudioFocusChangeListener(listener)
                    .build()

                noisyReceiver = HeadsetReceiver()
                //监听耳机拔出广播
                val noiseFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                // It stays registered on the application context until ReleaseCoroutine
                // unregisters it.
                it.registerReceiver(noisyReceiver, noiseFilter)
                VoiceEngine.log("注册监听耳机拔出广播")
            }
        }
    }

    companion object {
        /**
         * Builds a fresh PlaybackStateCompat on each call, with position 0 and speed 1.0, so only
         * the state differs between calls. A null mediaSession makes the call a no-op.
         */
        @JvmStatic
        fun setPlaybackState(session: VoiceMediaSession, state: Int) {
            // Bitmask of supported transport actions
            session.mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(3670015L).setState(state, 0L, 1.0f).build()
            )
        }
    }

    fun requestAudioFocus(): Boolean {
        // When the settings say to ignore focus, playback is allowed without asking the system.
        if (AudioFocusSettings.ignoreAudioFocus) return true

        val audioManager = this.audioManager
        // Without an AudioManager the answer is false, and with one but no built request it counts
        // as granted. Otherwise only AUDIOFOCUS_REQUEST_GRANTED gives true, so delayed or failed
        // requests return false.
        return if (audioManager != null) {
            (focusRequest?.let {
                AudioManagerCompat.requestAudioFocus(
                    audioManager, it
                )
            }
                ?: AudioManager.AUDIOFOCUS_REQUEST_GRANTED) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else false
    }

    class AudioFocusListener(var delegate: OnAudioFocusChangeListener?) : OnAudioFocusChangeListener {
        var enabled: Boolean = true

        override fun onAudioFocusChange(focusChange: Int) {
            // Forward focus changes to the delegate only while enabled
            if (enabled) {
                delegate?.onAudioFocusChange(focusChange)
            }
        }
    }
}
