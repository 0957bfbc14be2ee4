/*
 * Reports the session as playing through VoiceMediaSession.setPlaybackState.
 */
package app.media

import android.support.v4.media.session.PlaybackStateCompat

internal suspend fun VoiceMediaSession.PlayingCoroutine() {
    VoiceMediaSession.setPlaybackState(this, PlaybackStateCompat.STATE_PLAYING)
}
