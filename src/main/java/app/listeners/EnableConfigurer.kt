/*
 * Dialog setup step that only turns on fullscreen in the params.
 */
package app.listeners

import app.dialog.DialogParams

class EnableConfigurer : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.apply {
            isFullscreen = true
        }
    }
}
