package app.media

import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import app.reader.PlayState
import app.reader.VoiceEngine

/**
 * Pauses reading aloud while another app holds the audio focus, and resumes it when the focus comes
 * back if the loss paused it.
 */
class AudioFocusDelegate(private val session: VoiceMediaSession) : OnAudioFocusChangeListener {
    private var pausedByLoss = false

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> if (pausedByLoss) {
                pausedByLoss = false
                VoiceEngine.controller.resume()
            }
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ->
                if (VoiceEngine.state.value == PlayState.Playing) {
                    pausedByLoss = true
                    VoiceEngine.controller.pause()
                }
        }
    }
}
