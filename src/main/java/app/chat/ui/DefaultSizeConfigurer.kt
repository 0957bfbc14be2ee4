/*
 * Sets a dialog's width to 30 dp converted to pixels, and leaves the width unchanged when the
 * conversion gives zero or less.
 */
package app.chat.ui

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

/**
 * 默认尺寸配置器。
 */
object DefaultSizeConfigurer : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        val width = DensityUtil.dp2px(30f)
        if (width > 0) {
            params.width = width
        }
    }
}
