/*
 * Switches the feedback input bar between its send and add buttons as the text changes. Only
 * afterTextChanged acts: any text shows the send button and hides the add button, and empty text
 * does the reverse.
 */
package app.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mileno.book.common.usercenter.feedback.ActivityFeedback

/**
 * Behavior: activity feedback send button watcher.
 *
 * @param feedback Feedback.
 * @constructor Creates the watcher for the given feedback screen.
 */
class SendButtonWatcher(private val feedback: ActivityFeedback) : TextWatcher {
    /**
     * This callback and onTextChanged are left empty, because the visibility switch only needs the
     * final text.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            feedback.viewBinding.tvSend.visibility = View.VISIBLE
            feedback.viewBinding.ivAdd.visibility = View.GONE
        } else {
            feedback.viewBinding.tvSend.visibility = View.GONE
            feedback.viewBinding.ivAdd.visibility = View.VISIBLE
        }
    }
}
