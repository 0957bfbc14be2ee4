/*
 * Makes the dialog non-cancelable and sets its gravity to 30dp in pixels whenever that value is
 * positive.
 */
package app.home

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

object DialogConfigurer : Function1<DialogParams, Unit> {
    override fun invoke(params: DialogParams) {
        val dp30 = DensityUtil.dpToPx(30f)
        if (dp30 > 0) {
            params.gravity = dp30
        }
        params.cancelable = false
    }
}
