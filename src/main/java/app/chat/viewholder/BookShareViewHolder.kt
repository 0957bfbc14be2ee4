/*
 * Chat row for a shared book list (BookEntry). Subtitle spans wrap the list title in # marks, and
 * the description fills countText. Up to three cover slots take the covers of the first three
 * books, and any slot without a book is hidden.
 */
package app.chat.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import app.chat.bean.BookEntry
import app.chat.bean.BookItem
import app.imageext.loadUrlWithPlaceholder
import app.spans.SpanItem
import app.spans.applySpansVarargs
import app.ui.binding.RatingStarsBinding
import app.util2.ViewUtils.hideView
import app.util2.ViewUtils.showView

class BookShareViewHolder(view: View) :
    MessageBaseViewHolder<RatingStarsBinding>(view, RatingStarsBinding::class) {


    init {
        viewBinding.root.setOnClickListener(MultiActionClickListener(this, 0))
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent() {
        viewBinding.root.isSelected = isFromOther().not()
        // When the content cannot be read as a BookEntry, binding stops and the recycled views
        // keep their old text and covers.
        val book = msg.getCustomContent(BookEntry::class.java) ?: return
        viewBinding.scoreText.applySpansVarargs(
            SpanItem().apply { text = "我把" },
            SpanItem().apply {
                // Builds "#title#"; with a title of Dune the middle span reads "#Dune#".
                text = StringBuilder()
                    .append('#').append(book.title).append('#').toString()
                textColor = -8606823
            },
            SpanItem().apply { text = "分享给你" },
        )
        viewBinding.countText.text = book.description
        // getOrNull keeps short lists in bounds: with two books the third slot is hidden, and with
        // an empty list all three are hidden.
        bindCover(book.books.getOrNull(0), viewBinding.ivBookCoverOne)
        bindCover(book.books.getOrNull(1), viewBinding.ivBookCoverTwo)
        bindCover(book.books.getOrNull(2), viewBinding.ivBookCoverThree)
    }

    override fun getMenuActions(): Set<MessageMenuAction> {
        return setOf(
            MessageMenuAction.FORWARD,
            MessageMenuAction.DELETE,
            MessageMenuAction.ROLLBACK,
        )
    }

    /**
     * Shows the view and loads the cover when a book exists, and hides it otherwise. Because each
     * slot is set on every bind, a recycled row never keeps an old cover in a now-empty slot.
     */
    fun bindCover(bookItem: BookItem?, view: ImageView) {
        if (bookItem != null) {
            showView(view)
            view.loadUrlWithPlaceholder(bookItem.coverUrl)
        } else {
            hideView(view)
        }
    }

}
