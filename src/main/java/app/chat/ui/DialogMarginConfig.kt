package app.chat.ui

import app.dialog.DialogConfig
import c0.b0_2

object DialogMarginConfig : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        val dialogMargin = b0_2.a(30.0f)
        // A result of zero or less leaves the existing horizontal margin unchanged.
        if (dialogMargin > 0) {
            config.horizontalMargin = dialogMargin
        }
    }
}
