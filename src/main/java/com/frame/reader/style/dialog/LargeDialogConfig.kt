/*
 * Makes the dialog bottom-aligned and 520dp tall. If the conversion gives zero or less, the
 * existing height is kept.
 */
package com.frame.reader.style.dialog

import app.dialog.DialogConfig
import util.DensityUtils

/**
 * 大对话框配置（520dp）
 */
internal object LargeDialogConfig : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        val heightPx = DensityUtils.dpToPx(520f)
        if (heightPx > 0) {
            config.height = heightPx
        }
        config.setBottomAligned(true)
    }
}
