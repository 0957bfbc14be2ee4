/*
 * Configures a half-dimmed, bottom-aligned dialog that cannot be cancelled.
 */
package ui.fontdownload

import app.dialog.DialogConfig

object DialogConfigurer : (DialogConfig) -> Unit {
    override fun invoke(config:DialogConfig) {
        config.run {
            dimAmount = 0.5f
            setBottomAligned(true)
            cancelable = false

        }
    }
}
