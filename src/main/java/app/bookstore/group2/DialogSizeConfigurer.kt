/*
 * Configures the rename dialog's DialogParams by assigning the pixel value of 30 dp to gravity
 * when that value is positive.
 */
package app.bookstore.group2

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

object DialogSizeConfigurer : (DialogParams) -> Unit {

    override fun invoke(params: DialogParams) {
        val padding = DensityUtil.dp2px(30f)
        if (padding > 0) {
            params.gravity = padding
        }
    }
}
