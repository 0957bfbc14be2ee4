/*
 * Wraps an integer state code, reading 1 as playing and 2 as paused.
 */
package app.playback

class PlaybackState(var state: Int) {
    val isPlaying: Boolean
        get() = this.state == 1

    val isPaused: Boolean
        get() = this.state == 2
}
