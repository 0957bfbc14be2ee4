/*
 * Sets up the shortcut edit dialog. It focuses the word field and opens the soft keyboard,
 * attaches WordTextWatcher and dismisses on cancel. On confirm it hands the typed text and the
 * dialog to the fragment's save.
 */
package app.writer

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.view.postDelayed
import app.binding.ShortcutEditBinding
import app.dialog.ViewBindingDialogFragment

class ShortcutEditDialogInit(private val fragment: ShortcutWordFragment) : (ShortcutEditBinding, ViewBindingDialogFragment<ShortcutEditBinding>) -> Unit {

    override fun invoke(viewBinding: ShortcutEditBinding, dialog: ViewBindingDialogFragment<ShortcutEditBinding>) {
        // 延时弹出软键盘
        viewBinding.etWord.requestFocus()
        // The keyboard request waits 300 ms after requestFocus and is posted on the field itself,
        // so it runs on the main thread after focus is set.
        viewBinding.etWord.postDelayed(300L) {
            (viewBinding.etWord.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(viewBinding.etWord, InputMethodManager.SHOW_IMPLICIT)
        }

        viewBinding.etWord.addTextChangedListener(WordTextWatcher(viewBinding))

        viewBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        viewBinding.tvConfirm.setOnClickListener {
            // This listener does not dismiss the dialog; it passes the dialog to save.
            fragment.save(
                viewBinding.etWord.text.toString(),
                dialog
            )
        }
    }
}
