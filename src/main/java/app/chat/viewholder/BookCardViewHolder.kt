/*
 * Chat row for a single shared book. The message's custom content is read as a BookItem, whose
 * name and cover fill the card. The subtitle is three spans, with the book name in its own colour
 * between # marks.
 */
package app.chat.viewholder

import android.annotation.SuppressLint
import android.view.View
import app.chat.bean.BookItem
import app.bookfind.recommend.ClickListener as HolderClickListener
import app.imageext.loadUrlWithPlaceholder
import app.spans.SpanItem
import app.spans.applySpansVarargs
import app.ui.binding.ImageTitleItemBinding

class BookCardViewHolder(view: View) :
    MessageBaseViewHolder<ImageTitleItemBinding>(view, ImageTitleItemBinding::class) {

    companion object {
        const val viewType = 0
    }

    init {
        viewBinding.root.setOnClickListener(HolderClickListener(this, 1))
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent() {
        // isSelected is true for messages sent by this user, and false for those from others.
        viewBinding.root.isSelected = isFromOther().not()
        // If the content cannot be read as a BookItem, binding stops here and the recycled views
        // keep what they showed before.
        val book = msg.getCustomContent(BookItem::class.java) ?: return
        viewBinding.subtitleView.applySpansVarargs(
            SpanItem().apply { text = "我把" },
            SpanItem().apply { text = "#${book.bookName}#"; textColor = -8606823 },
            SpanItem().apply { text = "分享给你" },
        )
        // The cover loads with a placeholder while the URL resolves.
        viewBinding.ivBookCover.loadUrlWithPlaceholder(book.coverUrl)
        viewBinding.titleView.text = book.bookName
    }

    /**
     * The menu offers forward, delete and rollback, but not copy or quote.
     */
    override fun getMenuActions(): Set<MessageMenuAction> {
        return setOf(
            MessageMenuAction.FORWARD,
            MessageMenuAction.DELETE,
            MessageMenuAction.ROLLBACK,
        )
    }

}
