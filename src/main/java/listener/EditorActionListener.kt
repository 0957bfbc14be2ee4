package listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.mileno.book.common.usercenter.feedback.ActivitySuggestion

/** The suggestion box's send key sends the text; an empty box leaves the key to the keyboard. */
class EditorActionListener(private val activity: ActivitySuggestion) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean =
        actionId == EditorInfo.IME_ACTION_SEND && activity.doSendContent()
}
