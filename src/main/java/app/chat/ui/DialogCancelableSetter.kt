/*
 * Configuration lambda that only marks a dialog as bottom-aligned.
 */
package app.chat.ui

import app.dialog.DialogConfig

internal object DialogCancelableSetter : (DialogConfig) -> Unit {
    override fun invoke(it: DialogConfig) {it.setBottomAligned(true)}
}
