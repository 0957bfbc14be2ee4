package usercenter.actions

import android.text.Editable
import android.text.TextWatcher
import app.binding.DialogInputBinding2

/** The reply dialog's send button is enabled only while the input holds some text. */
class InputTextWatcher(private val binding: DialogInputBinding2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.btnSend.isEnabled = !s.isNullOrEmpty()
    }
}
