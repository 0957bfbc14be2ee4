/*
 * Sets a dialog's horizontal margin to 48 dp converted to pixels, and leaves the margin untouched
 * when that conversion gives zero or less.
 */
package ui.click

import app.dialog.DialogConfig
import util.DensityUtils

/**
 * 对话框尺寸配置 Lambda
 *
 * 设置对话框的水平边距
 */
object DialogSizeConfig : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        val horizontalMargin = DensityUtils.dp(48f)
        if (horizontalMargin > 0) {
            config.horizontalMargin = horizontalMargin
        }
    }
}
