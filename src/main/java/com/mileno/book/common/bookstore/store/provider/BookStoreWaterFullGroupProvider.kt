/*
 * Binds one shelf row in waterfall mode, where the row model wraps a single group entry. The card
 * shows up to four covers, a new badge, the group name, its book count and a line about the first
 * book's latest chapter. The background is styled from initialCount as in wall mode. Each bind
 * attaches three listeners: the more button's, built with this provider, the model and the
 * binding; the card's tap listener, built with the model; and a long-press listener built with the
 * binding.
 */
package com.mileno.book.common.bookstore.store.provider

import app.bookstore.data.*
import ui.click.ActionClickListener3
import adapter.BindingHolder
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.bookstore.ui.BookStoreFragment
import app.bookstore.ui.ItemBackgroundStyler
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.WaterFullBinding
import date.DateFormatter
import app.click.SwitchClickListener
import longpress.WaterFullLongClickListener
import app.bookstore.data.BookItem
import app.bookstore.data.BookStoreSettings
import app.ui.util.loadUrlWithPlaceholder
import util.DensityUtils

/**
 * 书架瀑布流模式 ItemProvider V2
 */
class BookStoreWaterFullGroupProvider(private val actionHandler: BookStoreFragment) :
    ItemViewBindingProviderV2<WaterFullBinding, Any>() {
    /** The shelf page, under the name the row actions read. */
    val config: BookStoreFragment get() = actionHandler

    /**
     * Holds the group entry the card shows; a null book gives no covers, no name and a count of
     * zero.
     */
    data class Bean(
        @JvmField var book: BookItem? = null,
    ) : BookStoreSettings()

    override fun bindItem(holder: BindingHolder<WaterFullBinding>?, binding: WaterFullBinding, item: Any, position: Int) {
        val bookStoreWaterFallbinding: WaterFullBinding = binding as WaterFullBinding
        val waterBean = item as Bean

        ItemBackgroundStyler.applyItemStyle(bookStoreWaterFallbinding.root, waterBean.initialCount)

        /**
         * Null when the entry or its list is missing, so each getOrNull below yields null and
         * hides that cover.
         */
        val books = waterBean.book?.getBooks()
        loadCover(bookStoreWaterFallbinding.ivOneBookCover, books?.getOrNull(0))
        loadCover(bookStoreWaterFallbinding.ivTwoBookCover, books?.getOrNull(1))
        loadCover(bookStoreWaterFallbinding.ivThreeBookCover, books?.getOrNull(2))
        loadCover(bookStoreWaterFallbinding.ivFourBookCover, books?.getOrNull(3))

        /**
         * Shown when at least one book in the group is new; a null list counts as none.
         */
        bookStoreWaterFallbinding.tvBookNew.isVisible = (books?.count { it.isNew } ?: 0) > 0

        bookStoreWaterFallbinding.tvGroupName.text = waterBean.book?.getGroupInfo()?.getGroupName()

        /**
         * A missing entry shows "0本".
         */
        val bookCount = waterBean.book?.getBookCount() ?: 0
        bookStoreWaterFallbinding.tvBookCount.text = "${bookCount}本"

        /**
         * This is the first book's info object, not the BookItem itself.
         */
        val firstBook = waterBean.book?.let { booksGroup ->
            booksGroup.getBooks()?.getOrNull(0)?.let {
                it.getBookInfo()
            }
        }
        /**
         * Cleared first so a recycled card never keeps the previous row's text.
         */
        bookStoreWaterFallbinding.tvUpdateInfo.text = ""
        if (firstBook != null) {
            // Text is set only for a non-empty latest chapter, as the formatted update time, a
            // full-width colon, then the chapter name.
            if (firstBook.getLatestChapter().isNullOrEmpty()) {
                bookStoreWaterFallbinding.tvUpdateInfo.text = ""
            } else {
                bookStoreWaterFallbinding.tvUpdateInfo.text =
                    "${DateFormatter.format(firstBook.getUpdateTime())}：${firstBook.getLatestChapter()}"
            }
        }

        bookStoreWaterFallbinding.tvMore.setOnClickListener(
            ActionClickListener3(
                this,
                waterBean,
                bookStoreWaterFallbinding,
                3
            )
        )


        bookStoreWaterFallbinding.root.setOnClickListener(
            SwitchClickListener(waterBean, 18)
        )

        bookStoreWaterFallbinding.root.setOnLongClickListener(
            WaterFullLongClickListener(bookStoreWaterFallbinding, 1)
        )
    }

    companion object {

        /**
         * Same as the wall mode's cover loader but with a 2dp corner radius; INVISIBLE keeps each
         * missing cover's space.
         */
        fun loadCover(view: ImageView, bookItem: BookItem?) {
            if (bookItem != null) {
                view.setVisibility(View.VISIBLE)
                view.loadUrlWithPlaceholder(
                    bookItem.getBookInfo()?.getCoverUrl(),
                    roundedRadius = DensityUtils.dp2px(2f)
                )
            } else {
                view.setVisibility(View.INVISIBLE)
            }
        }
    }
}
