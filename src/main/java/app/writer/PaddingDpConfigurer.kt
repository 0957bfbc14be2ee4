/*
 * Converts 30 dp to pixels and assigns it to the dialog params only when positive.
 */
package app.writer

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

internal object PaddingDpConfigurer : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        val padding = DensityUtil.dpToPx(30f)
        if (padding > 0) params.gravity = padding
    }
}
