/*
 * Callable object that sets a dialog's horizontal margin to 30dp in pixels when the result is
 * positive.
 */
package app.writer

import app.dialog.DialogConfig
import util.DensityUtils

object RecyclerSpacingConfigurator : (DialogConfig) -> Unit {
    override fun invoke(template: DialogConfig) {
        val spacing = DensityUtils.dpToPx(30f)
        if (spacing > 0) {
            template.horizontalMargin = spacing
        }
    }
}
