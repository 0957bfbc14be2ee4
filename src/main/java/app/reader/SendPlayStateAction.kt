/*
 * Applies a playback state to the player holding audio focus and, when asked, to the notification
 * service. It then publishes the state on VoiceEngine.stateFlow; Loading is only published.
 */
package app.reader

import core.AppContext
import com.frame.tts.notify.ListenNotifyService
import command.NotifyCommand
import unnamed.VoicePlayer

object SendPlayStateAction {

    internal suspend fun run(
        state: PlayState,
        showNotification: Boolean,
    ) {
        when (state) {
            PlayState.Loading -> {}
            PlayState.Playing -> {
                // With no audio-focus player this step is skipped, but the notification and
                // emission still happen.
                VoicePlayer.audioFocus?.let { player ->
                    player.listener?.enabled = true
                    // Re-enables the player's listener before the UI-side playing call.
                    VoiceEngine.launchUI { player.playing() }
                }
                if (showNotification) {
                    ListenNotifyService.sendAction(AppContext.application, NotifyCommand.PLAYING)
                }
            }

            PlayState.Pause -> {
                VoicePlayer.audioFocus?.let { player ->
                    VoiceEngine.launchUI { player.pause() }
                }
                if (showNotification) {
                    ListenNotifyService.sendAction(AppContext.application, NotifyCommand.PAUSE)
                }
            }
        }
        // Reached for every state, Loading included, after the steps above are started.
        VoiceEngine.stateFlow.emit(state)
    }
}
