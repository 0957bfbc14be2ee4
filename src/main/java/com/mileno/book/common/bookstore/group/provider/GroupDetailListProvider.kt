/*
 * Fills one row of a group's detail list from a BookInfo. On every bind, each badge's visibility
 * is decided from the item, from BookManager.localRepository's download record, and from the
 * fragment's viewModel.isEditing flag. In edit mode, a select marker appears, checked against the
 * shared selections map keyed by book id, and the top badge is hidden. Click, long-click and
 * action listeners are created anew on each bind and are given this provider.
 */
package com.mileno.book.common.bookstore.group.provider

import app.bookstore.data.*
import adapter.BindingHolder
import android.view.View
import androidx.collection.SimpleArrayMap
import androidx.viewbinding.ViewBinding
import detail.model.BookInfo
import booktag.BookTagClickListener
import com.frame.reader.manager.BookManager
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import databinding.GroupListBinding
import app.dialog.SwitchClickListener
import bookstore.groupdetail.BookStoreGroupDetailFragment
import text.localizeText as localize
import shelfgroup.ListItemLongClickListener
import app.ui.util.loadUrlWithPlaceholder
import util.context
import util.formatTime

class GroupDetailListProvider(
    val editor: BookStoreGroupDetailFragment,
    val selections: SimpleArrayMap<String, BookInfo>?,
) : ItemViewBindingProviderV2<GroupListBinding, Any>() {
    /** The group page, under the name the row's menu reads. */
    val fragment: BookStoreGroupDetailFragment get() = editor

    override fun bindItem(holder: BindingHolder<GroupListBinding>?, binding: GroupListBinding, data: Any, id: Int) {
        val b = binding as GroupListBinding
        // Items arrive typed as Any, so anything other than a BookInfo makes this cast throw
        // ClassCastException.
        val item = data as BookInfo
        if (editor.viewModel.isEditing) {
            b.givSelect.visibility = View.VISIBLE
            // A book counts as selected only when the map holds an entry under its id whose own
            // bookId matches. A null id is looked up as the empty string.
            val bookId = selections?.get(item.bookId ?: "")?.bookId
            b.givSelect.isSelected = bookId == item.bookId
        } else {
            b.givSelect.visibility = View.GONE
        }
        // Every branch sets visibility explicitly, so a recycled row never keeps the previous
        // book's badges.
        if (BookManager.localRepository.isBookDownloaded(item.bookId)) {
            b.tvHadDownload.visibility = View.VISIBLE
        } else {
            b.tvHadDownload.visibility = View.GONE
        }
        if (item.isNew) {
            b.tvHasNew.visibility = View.VISIBLE
        } else {
            b.tvHasNew.visibility = View.GONE
        }
        b.tvTitle.text = item.title
        b.ivBookCover.loadUrlWithPlaceholder(item.coverUrl)
        b.tvReadProgress.text = item.progress.toString()
        b.tvReadProgress.text = item.progress.toString() + "  已读至：" + item.readChapterName
        val latestChapterTitle = item.latestChapterTitle
        // With a latest chapter, the line reads: the describe text, a dot separator, the formatted
        // update time, a colon, then the chapter title. Without one, only the describe text is
        // shown.
        if (latestChapterTitle != null && latestChapterTitle.isNotEmpty()) {
            b.tvAuthor.text = StringBuilder().apply {
                append(item.describe(b.context))
                append("  ·  ")
                append(item.lastUpdateTime?.formatTime())
                append("：")
                append(item.latestChapterTitle)
            }.toString()
        } else {
            b.tvAuthor.text = item.describe(b.context)
        }
        if (editor.viewModel.isEditing) {
            b.tvTop.visibility = View.GONE
        } else {
            // Off-shelf is checked first, so a book that is both off-shelf and pinned shows the
            // off-shelf label.
            if (item.isOffShelf) {
                b.tvTop.text = localize("已下架")
                b.tvTop.visibility = View.VISIBLE
            } else if (item.isPinned) {
                b.tvTop.text = localize("置顶")
                b.tvTop.visibility = View.VISIBLE
            } else {
                b.tvTop.visibility = View.GONE
            }
        }
        b.root.setOnClickListener(BookTagClickListener(this, b, item, 1))
        b.root.setOnLongClickListener(ListItemLongClickListener(b))
        b.tvAction.setOnClickListener(SwitchClickListener(this, item, 5))
    }
}
