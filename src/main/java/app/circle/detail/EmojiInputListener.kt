/*
 * Feeds emoji panel events into the send-circle activity's input field. Emoji codes are inserted
 * at the cursor, and delete presses are replayed as a key down followed by a key up so the field
 * handles deletion itself.
 */
package app.circle.detail

import android.view.KeyEvent
import android.view.View
import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import com.mileno.book.widget.EmojiPanelView

class EmojiInputListener(private val circle: ActivitySendCircle) : EmojiPanelView.OnEmojiListener {
    override fun onEmojiClick(view: View, code: CharSequence) {
        if (code.isNotEmpty()) {
            with(circle) {
                val selectionOfInputMethod = viewBinding.input.selectionStart
                val edit = viewBinding.input.editableText
                // A negative selectionStart means there is no cursor position, so the code is
                // appended at the end of the text instead.
                if (selectionOfInputMethod < 0) {
                    edit.append(code)
                } else {
                    edit.insert(selectionOfInputMethod, code)
                }
            }
        }
    }

    override fun onDeleteClick(view: View) {
        circle.apply {
            viewBinding.input.onKeyDown(
                KeyEvent.KEYCODE_DEL,
                KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            )
            viewBinding.input.onKeyUp(
                KeyEvent.KEYCODE_DEL,
                KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            )
        }
    }

}
