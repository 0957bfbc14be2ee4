/*
 * Opens the xb_theme_config preferences store, returned as Any for a lazy delegate.
 */
package app.usercenter

import core.AppContext
import app.util5.SpUtils

object ThemeConfigProvider : (() -> Any) {
    override fun invoke(): Any {
        return SpUtils.getInstance(AppContext.context, "xb_theme_config")
    }
}
