/*
 * Makes the dialog fullscreen with a dim amount of zero, leaving the background undarkened.
 */
package app.listeners

import app.dialog.DialogParams

/**
 * 全屏展示 禁用遮罩
 */
internal object ResetBrightnessAction : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.setFullscreen(true)
        params.dimAmount = 0.0f
    }
}
