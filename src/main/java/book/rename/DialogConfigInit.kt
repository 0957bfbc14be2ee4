/*
 * Makes the dialog non-cancelable and gives it the CornerCenterDialog style.
 */
package book.rename

import app.dialog.DialogParams
import com.mileno.book.R

object DialogConfigInit : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.cancelable = false
        params.themeResId = R.style.CornerCenterDialog
    }
}
