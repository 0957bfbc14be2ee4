package app.writer

import android.view.View
import app.dialog.NiceDialogFragment
import app.ui.binding.TextGroupBinding
import app.util2.setDebouncedClickListener
import writer.WriterBookData

/**
 * The writer centre's "more" dialog for an unfinished book: edit the book, delete it, or cancel;
 * the fourth row is not used.
 */
internal class MoreDialogCreated(
    private val owner: WriterBookCenterFragment,
    private val book: WriterBookData,
) : (TextGroupBinding, NiceDialogFragment<TextGroupBinding>) -> Unit {
    override fun invoke(binding: TextGroupBinding, dialog: NiceDialogFragment<TextGroupBinding>) {
        binding.titleOne.text = "编辑作品"
        binding.titleOne.setDebouncedClickListener(block = SelectIdClick(dialog, owner))
        binding.titleThree.text = "删除作品"
        binding.titleThree.setDebouncedClickListener(block = ConfirmDeleteClick(dialog, owner, book))
        binding.titleSingle.text = "取消"
        binding.titleSingle.setDebouncedClickListener(block = DismissDialogClick(dialog))
        binding.titleFour.visibility = View.GONE
    }
}
