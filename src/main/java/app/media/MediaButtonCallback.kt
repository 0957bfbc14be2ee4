/*
 * Passes media button events from the session to MediaButtonReceiver.handleMediaKey. Its Boolean
 * result tells the session whether the event was handled.
 */
package app.media

import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat

import com.frame.tts.media.MediaButtonReceiver

class MediaButtonCallback : MediaSessionCompat.Callback() {
    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        return MediaButtonReceiver.handleMediaKey(mediaButtonEvent)
    }
}
