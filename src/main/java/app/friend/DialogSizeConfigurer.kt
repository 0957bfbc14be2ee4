/*
 * Sets the dialog's horizontal margin to uiScale2(48), and keeps the default margin when the
 * scaled value is not positive.
 */
package app.friend

import app.dialog.DialogConfig

object DialogSizeConfigurer : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        
        
        val dialogSize = uiScale2(48)
        if (dialogSize > 0) {
            config.horizontalMargin = dialogSize
        }
    }
}
