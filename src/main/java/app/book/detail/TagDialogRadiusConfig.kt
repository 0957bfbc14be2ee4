package app.book.detail

import app.dialog.DialogConfig
import util.DensityUtils

/**
 * Gives the tag dialog a 30dp horizontal margin.
 */
internal object TagDialogRadiusConfig : Function1<DialogConfig, Unit> {
    override fun invoke(config: DialogConfig) {
        // The margin is set only when the dp conversion gives a positive size.
        val radius = DensityUtils.dp(30f)
        if (radius > 0) {
            config.horizontalMargin = radius
        }
    }
}
