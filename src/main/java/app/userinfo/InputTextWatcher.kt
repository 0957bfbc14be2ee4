package app.userinfo

import android.text.Editable
import android.text.TextWatcher
import app.binding.EditTextBinding

/** The intro dialog's watcher: its confirm is enabled only while something is typed. */
class InputTextWatcher(private val binding: EditTextBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.tvConfirm.isEnabled = !s.isNullOrEmpty()
    }
}
