/*
 * A stateless singleton that makes the dialog bottom-aligned when applied to its config.
 */
package ui.click

import app.dialog.DialogConfig

object DismissAction : Function1<DialogConfig, Unit> {

    override fun invoke(factory: DialogConfig) {
        factory.setBottomAligned(true)
    }
}
