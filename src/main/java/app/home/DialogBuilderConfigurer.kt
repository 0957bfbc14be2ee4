/*
 * Sets dialog options: a 30dp horizontal margin, applied only if the pixel value is positive, and
 * cancelable off.
 */
package app.home

import app.dialog.DialogConfig
import util.DensityUtils

class DialogBuilderConfigurer : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        val horizontalMargin = DensityUtils.dp(30f)
        if (horizontalMargin > 0) {
            config.horizontalMargin = horizontalMargin
        }
        config.cancelable = false
    }
}
