package app.ui.listeners

import app.dialog.DialogParams

import com.blankj.utilcode.util.ScreenUtils

/**
 * Applies the dialog theme and sets the dialog height to the screen height when that height is
 * positive.
 */
val DialogDefaultSetup: (DialogParams) -> Unit = { params ->
    params.themeResId = 2131820844
    val h = ScreenUtils.getScreenHeight()
    if (h > 0) params.height = h
}
