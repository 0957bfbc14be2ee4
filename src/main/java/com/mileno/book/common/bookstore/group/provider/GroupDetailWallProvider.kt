/*
 * Fills one row of a group's wall view, where a SlotGroup carries up to three BookInfo slots, each
 * shown in its own FrameLayout. For each slot, bindCell clears the frame. When a book is present,
 * it inflates a fresh GroupWallBinding card and sets the cover, labels, download badge, read
 * percent and listeners. Edit mode, read from the fragment's viewModel, hides the top badge and
 * shows a selection marker checked against the selections map.
 */
package com.mileno.book.common.bookstore.group.provider

import app.bookstore.data.*
import adapter.BindingHolder
import android.view.View
import android.widget.FrameLayout
import androidx.collection.SimpleArrayMap
import androidx.viewbinding.ViewBinding
import detail.model.BookInfo
import ui.click.ListItemClickListener
import com.frame.reader.manager.BookManager
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.GroupWallBinding
import app.binding.WallGroupBinding
import bookstore.groupdetail.BookStoreGroupDetailFragment
import text.localizeText as localize
import viewbinding.ext.getAppString as getString
import bookgroup.SlotGroup
import shelfgroup.WallItemLongClickListener
import app.ui.util.loadUrlWithPlaceholder

class GroupDetailWallProvider(
    val editor: BookStoreGroupDetailFragment,
    val selections: SimpleArrayMap<String, BookInfo>?,
) : ItemViewBindingProviderV2<WallGroupBinding, Any>() {
    override fun bindItem(holder: BindingHolder<WallGroupBinding>?, binding: WallGroupBinding, data: Any, id: Int) {
        val b = binding as WallGroupBinding
        // The cast throws unless the row data is a SlotGroup. Cells are bound only when a holder
        // is supplied, since its inflater is needed to build each card.
        val item = data as SlotGroup

        holder?.let {
            bindCell(it, b.flOne, item.first)
            bindCell(it, b.flTwo, item.second)
            bindCell(it, b.flThree, item.third)
        }

    }

    fun bindCell(holder: BindingHolder<*>, card: FrameLayout, item: BookInfo?) {
        // Clearing first keeps a recycled frame from showing the previous row's card. A null slot
        // then leaves the frame empty; for example, a final row holding two books blanks the third
        // frame.
        card.removeAllViews()
        item ?: return
        GroupWallBinding.inflate(
            holder.inflater,
            card, true
        ).also {

            it.ivBookPic.loadUrlWithPlaceholder(item.coverUrl)
            it.tvBookNew.visibility = if (item.isNew) View.VISIBLE else View.GONE
            it.tvTitle.text = item.title
            it.ivStatusIcon.setImageResource(item.statusIconRes)
            if (BookManager.localRepository.isBookDownloaded(item.bookId)) {
                it.tvBookDownloadState.visibility = View.VISIBLE
            } else {
                it.tvBookDownloadState.visibility = View.GONE
            }
            // The has_read_format string is filled with readPercent through String.format.
            it.tvReadProgress.text = getString(R.string.has_read_format).format(item.readPercent)

            // In edit mode the badge becomes INVISIBLE and keeps its space, whereas outside edit
            // mode a book with no badge uses GONE.
            if (editor.viewModel.isEditing) {
                it.tvTop.visibility = View.INVISIBLE
            } else {
                if (item.isOffShelf) {
                    it.tvTop.text = localize("已下架")
                    it.tvTop.visibility = View.VISIBLE
                } else if (item.isPinned) {
                    it.tvTop.text = localize("置顶")
                    it.tvTop.visibility = View.VISIBLE
                } else {
                    it.tvTop.visibility = View.GONE
                }
            }

            it.root.setOnLongClickListener(WallItemLongClickListener(this, item))
            it.root.setOnClickListener(ListItemClickListener(this, it, item, 2))

            // A card is selected only if the map entry under this book's id has a matching bookId.
            if (editor.viewModel.isEditing) {
                it.selectView.visibility = View.VISIBLE
                val bookId = selections?.get(item.bookId ?: "")?.bookId
                it.selectView.isSelected = bookId == item.bookId
            } else {
                it.selectView.visibility = View.GONE
            }
        }
    }

}
