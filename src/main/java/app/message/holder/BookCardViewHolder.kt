/*
 * Renders a chat row for one shared book: a title sentence with the book name highlighted between
 * # marks, the cover image and the name. The click listener is attached once, in init. bindContent
 * runs for each message and needs msg to be set first.
 */
package app.message.holder

import android.annotation.SuppressLint
import android.view.View
import app.binding.BookCardBinding
import app.chat.content.ChatBookContent
import app.listener2.ClickListener2
import app.spans.SpanItem as SpanSpec
import app.span.SpanUtils
import app.ui.util.loadUrlWithPlaceholder

class BookCardViewHolder(view: View) : MessageBaseViewHolder<BookCardBinding>(view, BookCardBinding::class) {

    init {
        viewBinding.clRoot.setOnClickListener(ClickListener2(this, 13))
    }

    override fun getAllowedActions(): Set<MessageAction> {
        return setOf(
            MessageAction.FORWARD,
            MessageAction.DELETE,
            MessageAction.ROLLBACK,
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent() {
        viewBinding.clRoot.setSelected(!isFromOther())
        // Returns before touching any view when the payload is missing, so a recycled row keeps
        // the previous book's title and cover.
        val content = msg.getCustomContent(ChatBookContent::class.java) ?: return
        // 标题
        SpanUtils.setSpans(
            viewBinding.tvTitle,
            SpanSpec().also { it.text = "我把" },
            SpanSpec().also { it.text = "#${content.bookName}#"; it.color = -8606823 },
            SpanSpec().also { it.text = "分享给你" },
        )
        // 封面
        viewBinding.ivBookCover.loadUrlWithPlaceholder(content.bookCover)
        // 书名
        viewBinding.tvBookName.text = content.bookName
    }

    companion object {
        const val DEFAULT_FLAG3 = 0
    }
}
