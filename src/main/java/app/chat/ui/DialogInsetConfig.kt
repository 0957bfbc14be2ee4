/*
 * Sets a dialog's horizontalMargin to 30 dp converted to pixels, and leaves it unchanged when the
 * conversion gives zero or less.
 */
package app.chat.ui

import app.dialog.DialogConfig
import com.blankj.utilcode.util.SizeUtils

object DialogInsetConfig : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        val horizontalMargin = SizeUtils.dp2px(30.0f)
        if (horizontalMargin > 0) {
            config.horizontalMargin = horizontalMargin
        }
    }
}
