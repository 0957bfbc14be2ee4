/*
 * Dialog-parameter callback that converts 30dp to pixels and, if positive, assigns that value to
 * the params' gravity.
 */
package app.bookscore

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

object TagDialogConfig : (DialogParams) -> Unit {
    override fun invoke(it: DialogParams) {
        val padding = DensityUtil.dp2px(30f)
        if (padding > 0) {
            it.gravity =padding
        }
    }
}
