package feedbackhelper

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.mileno.book.common.usercenter.feedback.ActivityFeedback

/** The feedback box's send key sends the text; an empty box leaves the key to the keyboard. */
class FeedbackEditorActionListener(private val activity: ActivityFeedback) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean =
        actionId == EditorInfo.IME_ACTION_SEND && activity.doSendContent()
}
