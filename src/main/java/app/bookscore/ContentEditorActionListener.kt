package app.bookscore

import android.view.KeyEvent
import android.widget.TextView

/**
 * The comment box's keyboard send goes through the page's submit button, so both take the same
 * checks.
 */
class ContentEditorActionListener(private val fragment: FragmentBookScore) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEND) {
            fragment.viewBinding.actionButton.callOnClick()
        }
        return false
    }
}
