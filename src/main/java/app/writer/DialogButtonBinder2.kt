/*
 * Binds the four clickable views of a dialog when invoked with its binding and dialog fragment.
 * The close, action, item and preview views each get their own listener. Every listener receives
 * the dialog, and all except the close listener also receive the owning page fragment. The item
 * and preview listeners also receive the book data passed in at construction.
 */
package app.writer

import app.binding.DialogBinding2
import app.click.PreviewClickListener
import app.dialog.ViewBindingDialogFragment
import writer.WriterBookData
import app.writer.WriterBookCenterFragment as Page
import ui.click.ActionClickListener4
import ui.click.ListItemClickListener
import com.frame.reader.listen.dialog.DialogDismissClickListener

class DialogButtonBinder2(private val fragment: Page, private val adItem: WriterBookData):
    ((DialogBinding2, ViewBindingDialogFragment<DialogBinding2>) -> Unit) {

    override fun invoke(binding: DialogBinding2, dialog: ViewBindingDialogFragment<DialogBinding2>) {
        binding.btnClose.setOnClickListener(DialogDismissClickListener(dialog, 2))
        binding.tvAction.setOnClickListener(ActionClickListener4(dialog, fragment, 9))
        binding.tvItem.setOnClickListener(ListItemClickListener(dialog, fragment, adItem))
        binding.tvPreview.setOnClickListener(PreviewClickListener(dialog, fragment, adItem, 1))
    }
}
