/*
 * Makes the dialog non-cancelable and sets gravity to 72dp in pixels when positive.
 */
package syletor

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

object DialogSizeConfigurator : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        DensityUtil.dpToPx(72f).takeIf { it > 0 }?.let { params.gravity = it }
        params.cancelable = false
    }
}
