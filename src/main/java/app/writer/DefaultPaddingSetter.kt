/*
 * Sets a dialog's horizontal margin to 30 dp in pixels, unless that converts to zero or less.
 */
package app.writer

import app.dialog.DialogConfig
import util.DensityUtils

object DefaultPaddingSetter: (DialogConfig)-> Unit {
    override fun invoke(config: DialogConfig) {
        val padding = DensityUtils.dp2px(30f)
        if (padding > 0){
            config.horizontalMargin = padding
        }
    }
}
