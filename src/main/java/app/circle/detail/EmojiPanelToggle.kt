/*
 * Toggles the emoji panel: if it isn't visible it queues EmojiPanelRunnable on it and shows it,
 * otherwise hides it.
 */
package app.circle.detail

import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class EmojiPanelToggle(private val circle: ActivitySendCircle) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        if (circle.viewBinding.emojiPanel.visibility != View.VISIBLE) {
            // The runnable is queued before the visibility change, so it runs after this handler
            // returns, once the panel is visible.
            circle.viewBinding.emojiPanel.post(EmojiPanelRunnable(circle))
            circle.viewBinding.emojiPanel.isVisible = true
        } else {
            circle.viewBinding.emojiPanel.isGone = true
        }
    }
}
