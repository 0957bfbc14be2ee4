/*
 * Dialog configuration step that only switches the dialog parameters to fullscreen.
 */
package app.listeners

import app.dialog.DialogParams

/**
 * 全屏展示
 */
internal object FullscreenAction : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.setFullscreen(true)
    }
}
