/*
 * Makes a dialog bottom-aligned and non-cancelable, and sets its height to 404 dp.
 */
package app.activity

import app.dialog.DialogConfig
import util.DensityUtils

object DialogSizeLambda : (DialogConfig) -> Unit{

    override fun invoke(config: DialogConfig) {
        val maxHeight = DensityUtils.dp(404f)
        // The height is assigned only when the dp conversion gives a positive pixel count;
        // otherwise the configured height is left unchanged.
        if (maxHeight > 0) {
            config.height = maxHeight
        }
        config.setBottomAligned(true)
        config.cancelable = false
    }
}
