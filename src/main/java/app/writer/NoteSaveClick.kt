/*
 * Save click for the card edit dialog that adds the typed text as a shortcut word. Empty input
 * only shows a toast and leaves the dialog open. Otherwise the keyboard is hidden and the dialog
 * dismissed. AddShortcutWordCoroutine is then launched on the fragment's lifecycle scope with the
 * captured text.
 */
package app.writer

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.ui.ToastUtils2
import app.measurement.CoroutineLauncher
import app.ui.binding.CardEditBinding2
import book.detail.TextInputUtils

class NoteSaveClick(
    private val binding: CardEditBinding2,
    private val dialog: NiceDialogFragment<CardEditBinding2>,
    private val fragment: WriterShortcutWordFragment,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val inputText: String = TextInputUtils.getText(binding.input)
        if (inputText.isEmpty()) {
            ToastUtils2.show("内容不能为空")
            return
        }
        KeyboardUtils.hideSoftInput(binding.input)
        dialog.dismiss()
        CoroutineLauncher.launch(fragment.lifecycleScope) {
            AddShortcutWordCoroutine(fragment, inputText).run()
        }
    }
}
