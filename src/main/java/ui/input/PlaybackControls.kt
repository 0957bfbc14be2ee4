/*
 * Declares a playback control surface that exposes an input-action component and a touch-reset
 * component. It takes a playback state, screen and current sizes, and an indexed source list with
 * playback flags, and it looks up views by id.
 */
package ui.input

import android.view.View
import androidx.annotation.IdRes
import app.paging.IndexedSource

interface PlaybackControls {
    val inputActionImpl: InputActionControls
    val resetActionImpl: TouchResetActions
    fun setPlaybackState(state: Int)
    fun setDisplayConfig(
        screenWidth: Int,
        screenHeight: Int,
        currentWidth: Int,
        currentHeight: Int,
        sources: List<IndexedSource>,
        currentIndex: Int,
        autoPlay: Boolean,
        fullscreen: Boolean,
        showControls: Boolean
    )
    fun updateItems(sources: List<IndexedSource>, currentIndex: Int, speed: Float)
    fun findViewById(@IdRes id: Int): View
}
