/*
 * Renders a plain text message and, being open, can serve as a base for other text rows. A touch
 * listener is attached to the text view once. Besides forward, delete and rollback, this row also
 * allows copy and quote.
 */
package app.message.holder

import android.annotation.SuppressLint
import android.view.View
import app.binding.TextMessageBinding
import widgets.LinkTouchListener

@SuppressLint("ClickableViewAccessibility")
open class TextMessageViewHolder(view: View) : MessageBaseViewHolder<TextMessageBinding>(view, TextMessageBinding::class) {

    init {
        viewBinding.tvContent.setOnTouchListener(LinkTouchListener())
    }

    override fun getAllowedActions(): Set<MessageAction> {
        return setOf(
            MessageAction.COPY,
            MessageAction.FORWARD,
            MessageAction.DELETE,
            MessageAction.QUOTE,
            MessageAction.ROLLBACK,
        )
    }

    override fun bindContent() {
        viewBinding.clRoot.setSelected(!isFromOther())
        val content = msg.content
        viewBinding.tvContent.text = content
    }

}
