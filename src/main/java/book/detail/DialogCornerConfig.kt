/*
 * Dialog setup that converts 30dp to pixels and writes the result into the params' gravity field.
 */
package book.detail

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

internal object DialogCornerConfig : (DialogParams) -> Unit {
    override fun invoke(it: DialogParams) {
        val size = DensityUtil.dpToPx(30f)
        // A size of zero or less leaves the gravity field unchanged.
        if (size > 0) {
            it.gravity = size
        }
    }
}
