package listener

import android.view.View
import com.mileno.book.common.usercenter.feedback.ActivitySuggestion

/** The suggestion page's send button sends the typed text. */
class SendClickListener(private val activity: ActivitySuggestion) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.doSendContent()
    }
}
