/*
 * Sets params.gravity to 48 dp in pixels, and returns without a change if that value is not
 * positive.
 */
package friend.ui

import app.dialog.DialogParams
import app.measurement.DisplayUtils

object TextSizeConfigurator : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.gravity =
            DisplayUtils.dpToPx(48).takeIf { it > 0 } ?: return
    }
}
