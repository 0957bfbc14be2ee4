/*
 * Undoes what the VoiceMediaSession constructor sets up. It detaches the focus delegate,
 * unregisters the headset receiver, reports the stopped state, then deactivates and releases the
 * media session.
 */
package app.media

import android.support.v4.media.session.PlaybackStateCompat

import app.reader.VoiceEngine

internal suspend fun VoiceMediaSession.ReleaseCoroutine() {
    try {
        VoiceEngine.log("释放mediasession")
        // With the delegate gone, the listener stays registered but ignores later focus changes.
        focusListener?.delegate = null
        VoiceEngine.application?.let {
            noisyReceiver?.run { it.unregisterReceiver(this) }
            noisyReceiver = null
            VoiceEngine.log("取消监听耳机拔出广播")
        }
        VoiceMediaSession.setPlaybackState(this, PlaybackStateCompat.STATE_STOPPED)
        mediaSession?.setCallback(null)
        mediaSession?.isActive = false
        mediaSession?.release()
    } catch (e: Throwable) {
        // Failures while releasing are ignored
    }
}
