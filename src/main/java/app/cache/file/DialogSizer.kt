/*
 * Sizes a dialog to the screen less 20 dp per side horizontally and 50 dp per side vertically,
 * leaving a dimension unchanged when its result isn't positive.
 */
package app.cache.file

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil
import com.blankj.utilcode.util.ScreenUtils

object DialogSizer : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        val w = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(20f) * 2
        if (w > 0) {
            params.width = w
        }
        val h = ScreenUtils.getScreenHeight() - DensityUtil.dp2px(50f) * 2
        if (h > 0) {
            params.height = h
        }
    }

}
