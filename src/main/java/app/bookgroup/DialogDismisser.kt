/*
 * Despite its name, it only turns on bottom alignment in the dialog config.
 */
package app.bookgroup

import app.dialog.DialogConfig

/**
 * 设置弹窗底部对齐
 *
 */
object DialogDismisser : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        config.setBottomAligned(true)
    }
}
