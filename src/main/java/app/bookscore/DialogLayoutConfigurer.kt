/*
 * Gives a dialog config a 30dp horizontal margin, unless the converted value is not positive.
 */
package app.bookscore

import util.DensityUtils.dpToPx
import app.dialog.DialogConfig

object DialogLayoutConfigurer : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        val horizontalMargin = dpToPx(30f)
        if (horizontalMargin > 0) config.horizontalMargin = horizontalMargin
    }
}
