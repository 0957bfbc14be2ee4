/*
 * Image click handler that closes the reader menu and flips the app's dark mode setting.
 */
package app.observers

import android.widget.ImageView
import app.usercenter.ThemeManager

class ToggleReaderSettingAction(val owner:ReaderMenuController):(ImageView)->Unit {
    override fun invoke(it:ImageView) {
        owner.dismissMenuIfVisible()
        ThemeManager.setDarkMode(!ThemeManager.darkMode)
    }
}
