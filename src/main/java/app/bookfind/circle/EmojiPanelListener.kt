/*
 * Sends emoji-panel taps into the circle content box: an emoji goes in at the cursor, and the
 * delete button is replayed as a key press.
 */
package app.bookfind.circle

import android.view.KeyEvent
import android.view.View
import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import com.mileno.book.widget.EmojiPanelView

class EmojiPanelListener(private val circle: ActivitySendCircle) : EmojiPanelView.EmojiClickListener {
    override fun onEmojiClick(view: View, emoji: CharSequence) {
        if (emoji.length > 0) {
            val index = circle.viewBinding.etContent.selectionStart
            val text = circle.viewBinding.etContent.editableText
            // A negative selection start means there is no cursor, so the emoji is appended at the
            // end instead.
            if (index < 0) {
                text.append(emoji)
            } else {
                text.insert(index, emoji)
            }
        }
    }

    /**
     * Sending a down event and then an up event makes the box handle it as a backspace key.
     */
    override fun onDeleteClick(view: View) {
        circle.viewBinding.etContent.onKeyDown(
            KeyEvent.KEYCODE_DEL,
            KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        circle.viewBinding.etContent.onKeyUp(
            KeyEvent.KEYCODE_DEL,
            KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
    }
}
