/*
 * Sets up the pen-name dialog for WriterInfoFragment. It prefills the input with the current
 * author name, puts the cursor after it and opens the keyboard after a 300 ms delay. Cancel hides
 * the keyboard and closes the dialog. Confirm does the same only for non-empty text, then runs
 * UpdateNameCoroutine with the new name on the fragment's lifecycle scope.
 */
package app.writer

import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchBarBinding5
import app.measurement.CoroutineLauncher
import app.util2.setDebouncedClickListener
import app.ui.showSoftInput
import com.blankj.utilcode.util.KeyboardUtils
import com.mileno.book.R

class RenameDialogInit(
    private val fragment: WriterInfoFragment,
) : (SearchBarBinding5, NiceDialogFragment<SearchBarBinding5>) -> Unit {
    override fun invoke(
        viewBinding: SearchBarBinding5,
        dialog: NiceDialogFragment<SearchBarBinding5>,
    ) {
        viewBinding.actionText.text = "修改笔名"
        // The nickname dialog swaps these two buttons' roles: here titleText cancels and hintText confirms.
        viewBinding.titleText.setText(R.string.words_cancel)
        viewBinding.hintText.setText(R.string.writerpages_confirm)
        // A null writerInfo or author_name leaves the field empty, since TextView.setText treats
        // null as empty text.
        viewBinding.inputText.setText(fragment.writerInfo?.author_name)
        viewBinding.inputText.isSelected = true

        // Selecting at the text length puts the cursor at the end; for a six-character name it
        // sits at index 6.
        viewBinding.inputText.setSelection(viewBinding.inputText.length())

        viewBinding.inputText.showSoftInput(delay = 300L)

        viewBinding.titleText.setDebouncedClickListener {
            KeyboardUtils.hideSoftInput(viewBinding.inputText)
            dialog.dismiss()
        }

        viewBinding.hintText.setDebouncedClickListener {
            val name: String = viewBinding.inputText.text.toString()
            // Empty text leaves the dialog and keyboard open and shows no message.
            if (name.isNotEmpty()) {
                KeyboardUtils.hideSoftInput(viewBinding.inputText)
                dialog.dismiss()

                CoroutineLauncher.launch(fragment.lifecycleScope) {
                    UpdateNameCoroutine(fragment, name).run()
                }
            }
        }
    }
}
