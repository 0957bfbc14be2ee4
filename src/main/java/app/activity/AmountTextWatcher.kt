package app.activity

import android.text.Editable
import android.text.TextWatcher

/** The custom amount row: what is typed becomes that row's amount (0 when it is no number). */
class AmountTextWatcher(private val picker: RewardAmountPicker, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        picker.items.getOrNull(index)?.amount = s?.toString()?.toIntOrNull() ?: 0
    }
}
