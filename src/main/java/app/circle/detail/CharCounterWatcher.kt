/*
 * Text watcher that shows the current text length over 2000 in the send-circle counter; only
 * afterTextChanged does any work.
 */
package app.circle.detail

import android.text.Editable
import android.text.TextWatcher
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class CharCounterWatcher(private val circle: ActivitySendCircle) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable shows "null/2000", because the safe call gives null inside the string
        // template.
        circle.viewBinding.tvTextCount.text = "${s?.length}/2000"
    }
}
