package listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mileno.book.common.usercenter.feedback.ActivitySuggestion
import com.mileno.book.R

/** Text in the suggestion box shows the send button in place of the picture button; an empty box shows the picture one. */
class InputTextWatcher(private val activity: ActivitySuggestion) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val typed = !s.isNullOrEmpty()
        activity.viewBinding.btnSend.visibility = if (typed) View.VISIBLE else View.GONE
        activity.findViewById<View>(R.id.llPic).visibility = if (typed) View.GONE else View.VISIBLE
    }
}
