package app.scoredetail

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.SearchBarBinding2

/** The comment box's watcher: its send text is enabled only while something is typed. */
class InputTextWatcher(private val binding: SearchBarBinding2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.cancelText.isEnabled = !s.isNullOrEmpty()
    }
}
