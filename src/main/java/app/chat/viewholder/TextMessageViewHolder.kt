/*
 * Binds a text chat row: the message content goes into a text view whose touch listener handles
 * clickable spans. The menu offers copy, forward, delete, quote and rollback.
 */
package app.chat.viewholder

import android.annotation.SuppressLint
import android.view.View
import app.ui.binding.FrameTextBinding2
import app.ui2.ClickableSpanTouchListener

@SuppressLint("ClickableViewAccessibility")
open class TextMessageViewHolder(view: View) : MessageBaseViewHolder<FrameTextBinding2>(view, FrameTextBinding2::class) {

    init {
        contentBinding.textView.setOnTouchListener(ClickableSpanTouchListener())
    }

    override fun getMenuActions(): Set<MessageMenuAction> {
        return setOf(
            MessageMenuAction.COPY,
            MessageMenuAction.FORWARD,
            MessageMenuAction.DELETE,
            MessageMenuAction.QUOTE,
            MessageMenuAction.ROLLBACK
        )
    }

    override fun bindContent() {
        contentBinding.apply {
            // isSelected is true only for messages that are not from others.
            rootView.isSelected = isFromOther().not()
            val text = message.content
            textView.text = text
        }
    }

}
