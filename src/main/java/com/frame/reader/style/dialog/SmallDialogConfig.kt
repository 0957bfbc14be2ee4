/*
 * Makes the dialog bottom-aligned and 440dp tall. If the conversion gives zero or less, the
 * existing height is kept.
 */
package com.frame.reader.style.dialog

import app.dialog.DialogConfig
import util.DensityUtils

/**
 * 小对话框配置（440dp）
 */
internal object SmallDialogConfig : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        val heightPx = DensityUtils.dpToPx(440f)
        if (heightPx > 0) {
            config.height = heightPx
        }
        config.setBottomAligned(true)
    }
}
