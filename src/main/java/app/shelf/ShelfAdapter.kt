/*
 * Binds shelf rows that hold up to three items each, giving every Data slot its own FrameLayout,
 * which is cleared and refilled with either a group card or a single-book card. Group cards show
 * up to four member covers through BookCoverBinder, along with the member count and the group's
 * shelved state from the view model. Tapping a group opens ShelfGroup, and a long press opens
 * TipsGroupDelete, which reports renames through NameBinder and deletions through RetryAction to
 * onRetry. Single cards show cover, title, download state and read progress, and register click
 * and long-click listeners that receive the adapter and the book.
 */
package app.shelf

import app.bookstore.data.*
import adapter.BindingHolder
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.ItemBookBinding
import app.binding.ItemShelfBinding
import app.binding.ItemSingleBinding
import bookshelf.BookShelfViewModel
import app.bookstore.data.BookItem
import com.frame.reader.R
import com.frame.reader.manager.BookManager
import dialog.BookSingleClickListener
import app.ui.util.loadUrlWithPlaceholder
import app.util5.ResUtils as ResourceHelper

/**
 * bind provides the child fragment manager for group dialogs, and onRetry runs when the delete
 * dialog calls its onDeleted callback.
 */
@SuppressLint("SetTextI18n")
class ShelfAdapter(
    val bind: Fragment,
    val viewModel: BookShelfViewModel,
    val onRetry: () -> Unit,
) : ItemViewBindingProvider<ItemBookBinding, ShelfAdapter.Data>() {

    /**
     * Holds one row's three slots, where a null slot leaves its FrameLayout empty; the fields are
     * var, so a row object can be refilled in place.
     */
    data class Data(
        var one: BookItem? = null,
        var two: BookItem? = null,
        var three: BookItem? = null,
    )

    /**
     * Binds the slots left to right, and each bindBook call rebuilds its frame's children from
     * scratch.
     */
    override fun bindItem(holder: BindingHolder<ItemBookBinding>, binding: ItemBookBinding, data: Data, position: Int) {
        binding as ItemBookBinding
        bindBook(binding.flOne, data.one)
        bindBook(binding.flTwo, data.two)
        bindBook(binding.flThree, data.three)
    }

    fun bindBook(fl: FrameLayout, book: BookItem?) {
        // Each bind inflates a fresh child into the frame, so clearing first stops recycled frames
        // from stacking cards.
        fl.removeAllViews()
        if (book == null) {
            return
        }

        if (book.isGroup) {
            val bookBinding = ItemShelfBinding.inflate(LayoutInflater.from(fl.context), fl, true)
            // count comes from bookCount(), not from the size of books(), so if books() is
            // shorter, getOrNull yields null and that slot is hidden. A count of 0 or less matches
            // no branch, which leaves the four cover slots unbound.
            val count = book.bookCount()

            // 设置书籍封面 - 最多显示4本
            if (count >= 4) {
                // Example: a group of 7 fills slots with books 0 to 3, and the other three appear
                // only in the count text.
                BookCoverBinder(
                    bookBinding.ivOneBookCover, bookBinding.tvOneBookNew, book.books()
                        ?.getOrNull(0)
                )
                BookCoverBinder(
                    bookBinding.ivTwoBookCover, bookBinding.tvTwoBookNew, book.books()
                        ?.getOrNull(1)
                )
                BookCoverBinder(
                    bookBinding.ivThreeBookCover, bookBinding.tvThreeBookNew, book.books()
                        ?.getOrNull(2)
                )
                BookCoverBinder(
                    bookBinding.ivFourBookCover, bookBinding.tvFourBookNew, book.books()
                        ?.getOrNull(3)
                )
            } else if (count == 3) {
                BookCoverBinder(
                    bookBinding.ivOneBookCover, bookBinding.tvOneBookNew, book.books()
                        ?.getOrNull(0)
                )
                BookCoverBinder(
                    bookBinding.ivTwoBookCover, bookBinding.tvTwoBookNew, book.books()
                        ?.getOrNull(1)
                )
                BookCoverBinder(
                    bookBinding.ivThreeBookCover, bookBinding.tvThreeBookNew, book.books()
                        ?.getOrNull(2)
                )
                // Unused slots are bound with null so that their cover and badge become INVISIBLE.
                BookCoverBinder(bookBinding.ivFourBookCover, bookBinding.tvFourBookNew, null)
            } else if (count == 2) {
                BookCoverBinder(
                    bookBinding.ivOneBookCover, bookBinding.tvOneBookNew, book.books()
                        ?.getOrNull(0)
                )
                BookCoverBinder(
                    bookBinding.ivTwoBookCover, bookBinding.tvTwoBookNew, book.books()
                        ?.getOrNull(1)
                )
                BookCoverBinder(bookBinding.ivThreeBookCover, bookBinding.tvThreeBookNew, null)
                BookCoverBinder(bookBinding.ivFourBookCover, bookBinding.tvThreeBookNew, null)
            } else if (count == 1) {
                BookCoverBinder(
                    bookBinding.ivOneBookCover, bookBinding.tvOneBookNew, book.books()
                        ?.getOrNull(0)
                )
                BookCoverBinder(bookBinding.ivTwoBookCover, bookBinding.tvTwoBookNew, null)
                BookCoverBinder(bookBinding.ivThreeBookCover, bookBinding.tvThreeBookNew, null)
                BookCoverBinder(bookBinding.ivFourBookCover, bookBinding.tvThreeBookNew, null)
            }

            val group = book.groupInfo()
            // The selection mark mirrors the view model's shelved state for the group id; a
            // missing groupInfo passes a null id.
            bookBinding.ivSelected.isSelected = viewModel.isGroupShelved(group?.id)
            bookBinding.tvGroupName.text = group?.groupName
            // The text is the count followed by 本, for example 5本 for five books.
            bookBinding.tvBookCount.text = "${count}本"

            // Each tap builds a new ShelfGroup on bind's child fragment manager and assigns book
            // before calling show().
            bookBinding.root.setOnClickListener {
                ShelfGroup(
                    fragmentManager = bind.childFragmentManager, viewModel
                ).also { sg ->
                    sg.book = book
                }.show()
            }

            bookBinding.root.setOnLongClickListener {
                TipsGroupDelete(
                    context = bookBinding.root.context, book = book,
                    onRename = NameBinder(bookBinding), onDeleted = RetryAction(this@ShelfAdapter)
                ).show()
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        } else {
            val bookBinding =
                ItemSingleBinding.inflate(LayoutInflater.from(fl.context), fl, true)
            // info may be null, in which case the cover loads a null URL, the title is null and
            // the tag icon is left as inflated.
            val info = book.bookInfo()
            bookBinding.ivBookPic.loadUrlWithPlaceholder(info?.coverUrl())
            // This uses the item's own isNew flag, and GONE removes the badge's space when the
            // book is not new.
            bookBinding.tvBookNew.visibility = if (book.isNew) View.VISIBLE else View.GONE
            bookBinding.tvBookName.text = info?.title()
            info?.let { bookBinding.ivBookTag.setImageResource(it.coverRes()) }
            // The local repository is queried on every bind, so the badge reflects download state
            // at bind time.
            bookBinding.tvBookDownloadState.visibility =
                if (BookManager.localRepository.isBookDownloaded(book.id())) View.VISIBLE else View.GONE
            // Read progress is filled into the has_read_format string resource.
            bookBinding.tvReadProgress.text = String.format(
                ResourceHelper.getString(R.string.has_read_format),
                book.readProgress()
            )
            bookBinding.ivSelected.isSelected = viewModel.isBookShelved(book.id())

            // Both listeners receive the adapter and this book, so they can reach its view model
            // and callbacks.
            bookBinding.root.setOnClickListener(BookSingleClickListener(this@ShelfAdapter, book))
            bookBinding.root.setOnLongClickListener(DataLongClickListener(this@ShelfAdapter, book))
        }
    }
}
