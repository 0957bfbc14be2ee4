package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import app.binding.DialogInputBinding

/**
 * Input watcher of the group notice dialog: the confirm button is enabled only while the input
 * holds more than blanks (the confirm click trims the text).
 */
open class NoticeTextWatcher(private val dialogBinding: DialogInputBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        dialogBinding.btnConfirm.isEnabled = !s.isNullOrBlank()
    }
}

/** The remark dialog's input watcher, the same kind as the group notice's. */
class RemarkTextWatcher(dialogBinding: DialogInputBinding) : NoticeTextWatcher(dialogBinding)
