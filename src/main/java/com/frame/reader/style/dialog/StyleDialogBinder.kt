/*
 * When the style dialog's view is bound, it stores the dialog and binding on the controller and
 * observes page style data for the reader's lifecycle. It then attaches the list adapter and the
 * action button, and loads the custom styles. StyleDialogDismissAction removes the observer
 * registered here.
 */
package com.frame.reader.style.dialog

import app.dialog.ViewBindingDialogFragment
import ui.click.ActionClickListener
import binding.StyleDialogBinding
import app.reader.style.PageStyle
import app.reader.ReaderSettings

/**
 * 阅读样式对话框 ViewBinding 设置器
 */
internal class StyleDialogBinder(
    private val host: ReaderStyleOptionsController,
) : (StyleDialogBinding, ViewBindingDialogFragment<*>) -> Unit {
    override fun invoke(binding: StyleDialogBinding, dialog: ViewBindingDialogFragment<*>) {
        host.dialog = dialog
        host.viewBinding = binding
        ReaderSettings.pageStyleData.observe(host.reader, host.styleObserver)
        host.viewBinding.styleList.adapter = host.getBralaDexList()
        host.viewBinding.actionButton.setOnClickListener(ActionClickListener(host, 1))
        // The adapter is attached to the list first, so the custom styles loaded here appear in it
        // directly.
        host.getBralaDexList().replaceAll(PageStyle.diyStyles())
    }
}
