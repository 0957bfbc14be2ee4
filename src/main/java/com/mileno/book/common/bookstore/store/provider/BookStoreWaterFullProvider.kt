/*
 * Binds one bookstore row, a Bean that may or may not hold a BookShelfData, into a
 * BookInfoBinding2 view. bindItem styles the background, sets a debounced click on the root, and
 * toggles the download, update and tag indicators. It then fills title, author, cover, price
 * status and update text from the book info, and finally wires or clears the detail and long-click
 * handlers depending on whether a book is present. The indicators and handlers are set on every
 * path, while the text fields are written only when book info exists.
 */
package com.mileno.book.common.bookstore.store.provider

import app.bookstore.data.*
import android.view.View
import app.bookstore.ui.WaterFullBookClickAction
import app.bookstore.ui.WaterFullDetailClickAction
import actions.WaterFullLongClickAction
import viewbinding.ext.getContext
import app.bookshelf.BookShelfData
import app.bookshelf.RetryPolicy
import app.bookstore.ui.ItemBackgroundStyler
import app.bookstore.ui.BookStoreFragment
import com.frame.reader.manager.BookManager as ReaderManager
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.ui.binding.BookInfoBinding2
import app.ui.util.loadUrlWithPlaceholder
import strings.formatFriendlyTimeWithDefault
import strings.translate
import adapter.BindingHolder
import util.DensityUtils as DensityUtil
import views.hideView
import app.util2.setDebouncedClickListener
import views.setVisibleOrGone
import views.showView

class BookStoreWaterFullProvider(val config: BookStoreFragment)
    : ItemViewBindingProviderV2<BookInfoBinding2, BookStoreWaterFullProvider.Bean>() {
    /**
     * Row model whose book may be null; the styling input initialCount comes from the
     * BookStoreSettings base, not from this class.
     */
    data class Bean (
        @JvmField var book: BookShelfData? = null
    ) : BookStoreSettings()

    override fun bindItem(
            holder: BindingHolder<BookInfoBinding2>?,
            viewBinding: BookInfoBinding2,
            item: Bean,
            position: Int
    ) {
        ItemBackgroundStyler.applyItemStyle(viewBinding.root, item.initialCount)

        viewBinding.root.setDebouncedClickListener (block = WaterFullBookClickAction(item))

        val ret = item.book
        viewBinding.dateText.apply {
            // Shown only when the book is downloaded; a missing book passes a null id.
            setVisibleOrGone(this, ReaderManager.localRepository.isBookDownloaded(ret?.getBookId()))
        }
        viewBinding.summaryText.apply {
            // A null book makes the comparison null == true, which is false, so the summary is
            // hidden.
            setVisibleOrGone(this, ret?.hasUpdate() == true)
        }

        // Tag shows the sold-out state first, then the pinned state
        viewBinding.tagText.apply {
            // Sold-out is checked before pinned, so a book that is both shows only the sold-out
            // label.
            if (ret?.isSoldOut() == true) {
                text = "已下架".translate()
                showView(this)
            } else if (ret?.isTop() == true) {
                text = "置顶".translate()
                showView(this)
            } else {
                hideView(this)
            }
        }

        /**
         * The whole block is skipped when either the book or its info is null.
         */
        ret?.getBookInfo()?.let {
            viewBinding.authorText.text = it.author.translate()
            viewBinding.ivBookCover.loadUrlWithPlaceholder(it.cover, DensityUtil.dp2px(5f))
            viewBinding.titleText.text = it.name.translate()
            viewBinding.priceText.text = it.getStatusShortText(viewBinding.getContext())
            viewBinding.priceText.setTextColor(it.getStatusColor())
            viewBinding.statusText.text = "已读至：${ret?.lastReadChapter.translate()}"
            viewBinding.tvBookUpdate.apply {
                // Hidden for null or empty content, but the text below is still assigned either
                // way.
                visibility = if (it.lastUpdateContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // Joins the friendly form of lastUpdateTime and the translated update content with a
            // full-width colon.
            viewBinding.tvBookUpdate.text = "${it.lastUpdateTime?.formatFriendlyTimeWithDefault()}：${it.lastUpdateContent.translate()}"
        }

        /**
         * Detail and long-click handlers need a book, so items without one have both cleared here.
         */
        ret?.let {
            viewBinding.badgeImage.setDebouncedClickListener (
                    block = WaterFullDetailClickAction(this, it)
            )

            // The long-click action only needs the binding, yet it is attached only when a book
            // exists.
            viewBinding.root.setOnLongClickListener(WaterFullLongClickAction(viewBinding))
        } ?: run {
            // Clearing matters because a reused holder would otherwise keep the previous book's
            // listeners.
            viewBinding.badgeImage.setOnClickListener(null)
            viewBinding.root.setOnLongClickListener(null)
        }
    }
}
