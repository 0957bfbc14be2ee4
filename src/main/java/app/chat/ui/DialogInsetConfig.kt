package app.chat.ui

import app.dialog.DialogConfig
import c0.b0_2

object DialogInsetConfig : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        val horizontalMargin = b0_2.a(30.0f)
        // Only a positive value is applied. Otherwise the config keeps its current margin.
        if (horizontalMargin > 0) {
            config.horizontalMargin = horizontalMargin
        }
    }
}
