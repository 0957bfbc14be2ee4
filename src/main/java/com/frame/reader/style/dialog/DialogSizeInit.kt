/*
 * Sets dialog height to 440 dp only when conversion yields a positive size, and always makes it
 * fullscreen.
 */
package com.frame.reader.style.dialog

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

object DialogSizeInit : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        val dp = DensityUtil.dp(440f)
        if (dp > 0) {
            params.height = dp
        }
        params.setFullscreen(true)
    }
}
