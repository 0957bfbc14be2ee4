/*
 * Sets the dialog margin to 30 dp converted to pixels, and leaves the margin unchanged if the
 * conversion gives zero or less.
 */
package app.bookstore.group2

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

internal object SetMarginLambda : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        val margin = DensityUtil.dp2px(30f)
        if (margin > 0) params.margin = margin
    }
}
