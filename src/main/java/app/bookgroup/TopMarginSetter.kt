/*
 * Sets the dialog's horizontal margin to 30dp converted to pixels; a conversion result of zero or
 * less leaves the existing margin untouched.
 */
package app.bookgroup

import app.dialog.DialogConfig
import util.DensityUtils

/**
 * 设置外边距
 *
 */
object TopMarginSetter : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        val margin = DensityUtils.dp2px(30f)
        if (margin > 0) {
            config.horizontalMargin = margin
        }
    }
}
