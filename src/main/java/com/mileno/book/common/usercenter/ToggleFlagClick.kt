/*
 * Click handler that flips ThemeManager.isNight and ignores the clicked button.
 */
package com.mileno.book.common.usercenter

import com.dorvilin.ui.textview.RoundButton
import app.usercenter.ThemeManager

object ToggleFlagClick : (RoundButton) -> Unit {
    override fun invoke(button: RoundButton) {
        ThemeManager.isNight = !ThemeManager.isNight
    }
}
