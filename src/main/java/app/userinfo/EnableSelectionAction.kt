/*
 * A single stateless instance that only sets fullscreen on the params it is given.
 */
package app.userinfo

import app.dialog.DialogParams

/** 对话框参数：开启全屏。 */
internal object EnableSelectionAction : (DialogParams) -> Unit {
    override fun invoke(p: DialogParams) {
        p.setFullscreen(true)
    }
}
