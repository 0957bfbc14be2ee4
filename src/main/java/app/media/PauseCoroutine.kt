/*
 * Reports the session as paused through VoiceMediaSession.setPlaybackState.
 */
package app.media

import android.support.v4.media.session.PlaybackStateCompat

internal suspend fun VoiceMediaSession.PauseCoroutine() {
    VoiceMediaSession.setPlaybackState(this, PlaybackStateCompat.STATE_PAUSED)
}
