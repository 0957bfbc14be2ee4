/*
 * Sets a dialog's horizontal margin to 30dp converted to pixels, leaving it unchanged when the
 * conversion gives zero or less.
 */
package app.bookgroup

import app.dialog.DialogConfig
import util.DensityUtils

object DialogMarginConfigurer : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        val margin = DensityUtils.dpToPx(30f)
        if (margin > 0) {
            config.horizontalMargin = margin
        }
    }

}
