/*
 * Binds one shelf row in wall mode: a row carries up to three book entries, each drawn into its
 * own frame as an empty placeholder, a group tile or a single-book tile. bindItem styles the row
 * background from the row's initialCount and fills the three frames in order through
 * fillBookGroup. That method empties each frame first, so a recycled row never keeps an old tile.
 * A group tile shows up to four covers through loadCover plus a new badge, name and count. A
 * single-book tile shows cover, status, download flag, read progress and a corner label.
 */
package com.mileno.book.common.bookstore.store.provider

import app.bookstore.data.*
import ui.click.ClickDispatcher
import adapter.BindingHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import bookclick.PlainBookClickListener
import app.bookstore.ui.BookStoreFragment
import app.bookstore.ui.ItemBackgroundStyler
import com.frame.reader.listen.dialog.UserCenterClickListener
import com.frame.reader.manager.BookManager
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.WallBookBinding
import app.binding.WallEmptyBinding
import app.binding.WallGroupBinding
import app.binding.WallPlainBinding
import listener.WallBookLongClickListener
import listener.WallGroupLongClickListener
import app.bookstore.data.BookItem
import app.bookstore.data.BookStoreSettings
import text.toDisplayText
import app.ui.util.loadUrlWithPlaceholder
import util.DensityUtils

/**
 * 书架书墙模式 ItemProvider V2
 */
class BookStoreWallProvider(private val actionHandler: BookStoreFragment) :
    ItemViewBindingProviderV2<WallGroupBinding, Any>() {
    /** The shelf page, under the name the row actions read. */
    val config: BookStoreFragment get() = actionHandler

    /**
     * Row model with three slots, where a null slot leaves that frame empty; it extends
     * BookStoreSettings, which supplies the initialCount used for styling.
     */
    data class Bean(
        var one: BookItem? = null,
        var two: BookItem? = null,
        var three: BookItem? = null,
    ) : BookStoreSettings()

    override fun bindItem(holder: BindingHolder<WallGroupBinding>?, binding: WallGroupBinding, item: Any, position: Int) {
        val bookGroupBinding: WallGroupBinding = binding as WallGroupBinding
        val groupInfo = item as Bean

        ItemBackgroundStyler.applyItemStyle(bookGroupBinding.root, groupInfo.initialCount)
        val inflater = LayoutInflater.from(bookGroupBinding.root.context)

        // 填充BookGroup
        fillBookGroup(inflater, bookGroupBinding.flOne, groupInfo.one)
        fillBookGroup(inflater, bookGroupBinding.flTwo, groupInfo.two)
        fillBookGroup(inflater, bookGroupBinding.flThree, groupInfo.three)

    }

    fun fillBookGroup(inflater: LayoutInflater, parent: FrameLayout, bookItem: BookItem?) {
        parent.removeAllViews()
        // A null entry leaves the frame empty after the clear above.
        bookItem ?: return

        // Placeholder is checked before isGroup, so an entry flagged as both is drawn as an empty
        // tile.
        if (bookItem.isPlaceholder) {
            WallEmptyBinding.inflate(inflater, parent, true).root.setOnClickListener(UserCenterClickListener.LOG_ACTION)
        } else if (bookItem.isGroup) {
            val subCellBinding = WallBookBinding.inflate(inflater, parent, true)
            val books = bookItem.getBooks()
            loadCover(subCellBinding.ivOneBookCover, books?.getOrNull(0))
            loadCover(subCellBinding.ivTwoBookCover, books?.getOrNull(1))
            loadCover(subCellBinding.ivThreeBookCover, books?.getOrNull(2))
            loadCover(subCellBinding.ivFourBookCover, books?.getOrNull(3))

            // The badge shows if any book in the group is new, counting every book and not only
            // the four covers; a null list counts as zero, e.g. two books with one new gives 1 and
            // shows it.
            subCellBinding.tvBookNew.isVisible = (books?.count { it.isNew } ?: 0) > 0

            subCellBinding.tvGroupName.text = bookItem.getGroupInfo()?.getGroupName()

            subCellBinding.tvBookCount.text = "${bookItem.getBookCount()}本"

            // Taps get the tile binding, the entry and the number 4 as given.
            subCellBinding.root.setOnClickListener(ClickDispatcher(subCellBinding, bookItem, 4))

            subCellBinding.root.setOnLongClickListener(WallGroupLongClickListener(this, bookItem, subCellBinding))
        } else {
            val subCellBinding = WallPlainBinding.inflate(inflater, parent, true)

            subCellBinding.ivBookPic.loadUrlWithPlaceholder(
                bookItem.getBookInfo()?.getCoverUrl(),
                roundedRadius = DensityUtils.dp2px(5f)
            )
            subCellBinding.tvBookNew.isVisible = bookItem.isNew
            // A null book info or title is passed to toDisplayText as null.
            subCellBinding.tvBookTitle.text = bookItem.getBookInfo()?.getTitle().toDisplayText()
            bookItem.getBookInfo()?.let {
                subCellBinding.tvBookStatus.text = it.getStatusText(parent.context)
            }
            bookItem.getBookInfo()?.let {
                subCellBinding.tvBookStatus.setTextColor(it.getStatusColor())
            }

            // The download flag is asked of BookManager's local repository with the entry's book
            // id on each bind.
            subCellBinding.tvBookDownloadState.isVisible =
                BookManager.localRepository.isBookDownloaded(bookItem.getBookId())
            // Read progress is inserted into the has_read_format string resource with
            // String.format.
            subCellBinding.tvReadProgress.text = parent.context.getString(R.string.has_read_format).format(bookItem.getReadProgress())
            // Off-shelf wins over pinned: a pinned off-shelf book shows only the off-shelf label,
            // and the label is hidden when neither applies.
            if (bookItem.isOffShelf()) {
                subCellBinding.tvTop.text = "已下架".toDisplayText()
                subCellBinding.tvTop.isVisible = true
            } else if (bookItem.isTop) {
                subCellBinding.tvTop.text = "置顶".toDisplayText()
                subCellBinding.tvTop.isVisible = true
            } else {
                subCellBinding.tvTop.isVisible = false
            }

            subCellBinding.root.setOnClickListener(PlainBookClickListener(subCellBinding, bookItem, 4))
            subCellBinding.root.setOnLongClickListener(WallBookLongClickListener(this, bookItem, 0))
        }
    }

    companion object {
        /**
         * Used for the group tile's four covers; a missing book makes the image INVISIBLE, not
         * GONE, so it keeps its space and the other covers stay in place.
         */
        fun loadCover(view: ImageView, bookItem: BookItem?) {
            if (bookItem != null) {
                view.setVisibility(View.VISIBLE)
                view.loadUrlWithPlaceholder(
                    bookItem.getBookInfo()?.getCoverUrl(),
                    roundedRadius = DensityUtils.dp2px(4f)
                )
            } else {
                view.setVisibility(View.INVISIBLE)
            }
        }
    }
}
