/*
 * Renders a chat row for a shared book list: a highlighted title sentence, the list's content text
 * and up to three cover thumbnails. Like the single-book row, it sets selection from the sender
 * and returns early when there is no list payload.
 */
package app.message.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import app.binding.BookShareBinding
import app.chat.content.ChatBookListContent
import app.chat.content.ChatBookContent
import app.listener2.ClickHandler
import app.spans.SpanItem as SpanSpec
import app.span.SpanUtils
import app.ui.util.loadUrlWithPlaceholder

class BookShareViewHolder(view: View) : MessageBaseViewHolder<BookShareBinding>(view, BookShareBinding::class) {

    init {
        viewBinding.clRoot.setOnClickListener(ClickHandler(this, 13))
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
        val content = msg.getCustomContent(ChatBookListContent::class.java) ?: return
        // 标题
        SpanUtils.setSpans(
            viewBinding.tvHint,
            SpanSpec().also { it.text = "我把" },
            SpanSpec().also { it.text = "#${content.title}#"; it.color = -8606823 },
            SpanSpec().also { it.text = "分享给你" },
        )
        viewBinding.tvShareTitle.text = content.content
        // 一
        val bookOne = content.bookList.getOrNull(0)
        bindCover(bookOne, viewBinding.ivBookCoverOne)
        // 二
        val bookTwo = content.bookList.getOrNull(1)
        bindCover(bookTwo, viewBinding.ivBookCoverTwo)
        // 三
        val bookThree = content.bookList.getOrNull(2)
        bindCover(bookThree, viewBinding.ivBookCoverThree)
    }

    /**
     * Shows and loads the cover when the book is present, otherwise hides the view with GONE. The
     * visible branch matters on reuse, because a recycled row may have hidden this view.
     */
    fun bindCover(book: ChatBookContent?, view: ImageView) {
        if(book != null) {
            view.visibility = View.VISIBLE
            view.loadUrlWithPlaceholder(book.bookCover)
        } else {
            view.visibility = View.GONE
        }
    }


}
