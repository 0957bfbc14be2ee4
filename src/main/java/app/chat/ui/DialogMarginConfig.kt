/*
 * Does the same as DialogInsetConfig: 30 dp in pixels becomes the horizontal margin, applied only
 * when it is greater than zero.
 */
package app.chat.ui

import app.dialog.DialogConfig
import com.blankj.utilcode.util.SizeUtils

object DialogMarginConfig : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        val dialogMargin = SizeUtils.dp2px(30.0f)
        if (dialogMargin > 0) {
            config.horizontalMargin = dialogMargin
        }
    }
}
