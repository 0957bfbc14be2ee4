/*
 * Sets the dialog margin to 30dp in pixels, leaving it untouched if the conversion yields zero.
 */
package app.writer

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

object PopupSizeConfig : (DialogParams) -> Unit {
    override fun invoke(config: DialogParams) {
        val size = DensityUtil.dp2px(30f)
        if (size > 0) {
            config.margin = size
        }
    }

}
