/*
 * Dialog setup step: fullscreen with the background dimmed to half strength.
 */
package app.listeners

import app.dialog.DialogParams

internal class HalfSpeedConfigurer : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.isFullscreen = true
        params.dimAmount = 0.5f
    }
}
