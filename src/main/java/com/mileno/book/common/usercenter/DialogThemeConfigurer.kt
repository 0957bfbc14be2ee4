/*
 * Sets a dialog's theme resource to the app's dialog-fragment style.
 */
package com.mileno.book.common.usercenter

import app.dialog.DialogParams
import com.mileno.book.R

private val DialogThemeConfigurer: (DialogParams) -> Unit = {
    it.themeResId = R.style.MyDialogFragment_style
}
