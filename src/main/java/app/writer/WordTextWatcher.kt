package app.writer

import android.text.Editable
import android.text.TextWatcher
import app.binding.ShortcutEditBinding

/** The phrase dialog's input: its confirm button is enabled while the phrase is not blank. */
class WordTextWatcher(private val binding: ShortcutEditBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        binding.tvConfirm.isEnabled = !s.isNullOrBlank()
    }
}
