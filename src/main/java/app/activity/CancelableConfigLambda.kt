/*
 * Sets up a dialog configuration that only turns on bottom alignment.
 */
package app.activity

import app.dialog.DialogConfig

object CancelableConfigLambda : (DialogConfig) -> Unit{

    override fun invoke(config: DialogConfig) {
        config.setBottomAligned(true)
    }
}
