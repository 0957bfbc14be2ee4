/*
 * Binds one book row of the manage list: cover, title and author come from the book's info, and
 * the mark from the view model's checked book ids. A tap flips the check for this book's id and
 * redraws every row. The more icon hands the title view to SingleItemClickAction.
 */
package com.mileno.book.common.bookstore.manage.provider

import adapter.BindingHolder
import app.bookmanage.ui.BookCoverBinder
import app.bookstore.data.name
import app.bookmanage.ui.SingleItemClickAction
import app.bookshelf.BookShelfData
import app.bookstore.manage.FragmentBookStoreManager
import app.ui.binding.BookItemBinding2
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

/** The manage page's list row for one book: a tap checks it, the more icon opens its menu. */
class BookManagerSingleProvider(val fragment: FragmentBookStoreManager) :
    ItemViewBindingProviderV2<BookItemBinding2, Any>() {

    override fun bindItem(holder: BindingHolder<BookItemBinding2>?, binding: BookItemBinding2, item: Any, position: Int) {
        val book = item as BookShelfData
        val viewModel = fragment.viewModel
        // The book itself is the cover source, where the group row passes its first book.
        BookCoverBinder(binding.coverImage, binding.countText, book)
        binding.titleText.text = book.getBookInfo()?.name
        binding.authorText.text = book.getBookInfo()?.author
        binding.bookmarkIcon.isSelected = viewModel.isBookChecked(book.getBookId() ?: "")
        binding.root.setOnClickListener {
            viewModel.putBook(book, !viewModel.isBookChecked(book.getBookId() ?: ""))
            adapter.notifyDataSetChanged()
        }
        binding.moreIcon.setOnClickListener { SingleItemClickAction(this, book)(binding.titleText) }
    }
}
