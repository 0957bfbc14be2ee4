/*
 * Makes a dialog non-cancelable and gives it the bottom dialog animation style.
 */
package bookdialog

import com.mileno.book.R
import app.dialog.DialogConfig

internal object NoCancelDialogConfig : (DialogConfig) -> Unit {
    override fun invoke(it: DialogConfig) {
        it.cancelable = false
        it.animationStyle = R.style.DialogAnimationBottom
    }
}
