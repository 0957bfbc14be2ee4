/*
 * Keeps the character counter under the content box in step with typing, updating it only after
 * each edit has been applied.
 */
package app.bookfind.circle

import android.text.Editable
import android.text.TextWatcher
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class CircleTextWatcher(private val circle: ActivitySendCircle) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // For example, 37 characters show "37/2000", and a null Editable makes the counter read
        // "null/2000".
        circle.viewBinding.tvCount.text = StringBuilder()
            .append(s?.length)
            .append("/2000")
            .toString()
    }
}
