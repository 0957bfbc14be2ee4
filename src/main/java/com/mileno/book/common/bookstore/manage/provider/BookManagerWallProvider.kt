/*
 * Each list item is a BookManagerSelection of up to three shelf entries, and bindItem lays each
 * one into its own FrameLayout. fillCell inflates a fresh cell view per entry and chooses the
 * group or book branch by isGroup. Groups take their checked state and tap action from the group
 * side of the view model, books from the book side.
 */
package com.mileno.book.common.bookstore.manage.provider

import adapter.BindingHolder
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.WallGroupBinding
import app.bookmanage.ui.BookManagerSelection
import app.bookmanage.ui.WallCoverBinder
import app.bookmanage.ui.WallSelectAllAction
import app.bookmanage.ui.WallToggleSelectAction
import app.bookshelf.BookShelfData
import app.bookstore.data.name
import app.bookstore.manage.FragmentBookStoreManager
import app.ui.binding.ItemGeneralImageBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

/** The manage page's wall row: up to three cells; a tap checks the cell's book or group. */
class BookManagerWallProvider(val fragment: FragmentBookStoreManager) :
    ItemViewBindingProviderV2<WallGroupBinding, Any>() {

    override fun bindItem(holder: BindingHolder<WallGroupBinding>?, binding: WallGroupBinding, item: Any, position: Int) {
        val row = item as BookManagerSelection
        fillCell(binding.flOne, row.first)
        fillCell(binding.flTwo, row.second)
        fillCell(binding.flThree, row.third)
    }

    private fun fillCell(parent: FrameLayout, cell: BookShelfData?) {
        // Clearing first matters because recycled rows still hold the cells of their previous
        // item. A null entry, such as an unfilled slot in a last row with one or two books, then
        // leaves the slot empty.
        parent.removeAllViews()
        cell ?: return
        val viewModel = fragment.viewModel
        // With attachToParent set to true, the inflated cell goes straight into the slot.
        val cellBinding = ItemGeneralImageBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        if (cell.isGroup()) {
            WallCoverBinder(cellBinding.coverImage, cellBinding.thirdText, cell.getGroupBookList()?.firstOrNull())
            cellBinding.secondText.text = cell.getGroupInfo()?.name
            cellBinding.root.isSelected = viewModel.isGroupChecked(cell.getGroupInfo()?.id ?: "")
            cellBinding.root.setOnClickListener { WallSelectAllAction(this, cell)(cellBinding.rootView) }
        } else {
            WallCoverBinder(cellBinding.coverImage, cellBinding.thirdText, cell)
            cellBinding.secondText.text = cell.getBookInfo()?.name
            cellBinding.root.isSelected = viewModel.isBookChecked(cell.getBookId() ?: "")
            cellBinding.root.setOnClickListener { WallToggleSelectAction(this, cell)(cellBinding.rootView) }
        }
    }
}
