/*
 * When the style dialog closes, it removes the style observer, tells the reader that the dialog
 * closed, and then runs the optional callback.
 */
package com.frame.reader.style.dialog

import com.frame.reader.ui.onStyleDialogClosed
import app.dialog.ViewBindingDialogFragment
import app.reader.ReaderSettings

/**
 * 阅读样式对话框关闭回调
 */
internal class StyleDialogDismissAction(
    private val host: ReaderStyleOptionsController,
    private val onDismiss: (() -> Unit)?,
) : (ViewBindingDialogFragment<*>) -> Unit {
    override fun invoke(dialog: ViewBindingDialogFragment<*>) {
        ReaderSettings.pageStyleData.removeObserver(host.styleObserver)
        host.reader.onStyleDialogClosed()
        onDismiss?.invoke()
    }
}
