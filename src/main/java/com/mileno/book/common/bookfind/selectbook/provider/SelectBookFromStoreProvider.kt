/*
 * Binds up to three store books (a Bean's one, two and three) into one row of a select-book grid.
 * bindItem hands each slot's book and its six views to bindBookSlot. That method either hides the
 * slot container for a null book or shows it and sets its click listener, read progress, name,
 * cover, downloaded label and selection mark. Download state comes from
 * BookManager.localRepository and selection from whether bookId is in
 * ThemeRegistry.instance.themes, both read fresh on every bind.
 */
package com.mileno.book.common.bookfind.selectbook.provider

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import app.base.ThemeRegistry
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.manager.BookManager
import com.mileno.book.R
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider
import com.mileno.book.widget.BookCoverView
import com.mileno.book.widget.GeneralImageView
import databinding.SelectBookFromStoreBinding
import app.util5.getString
import app.book.ui2.BookClickListener
import app.bookstore.data.BookItem
import app.bookstore.data.bookId
import app.bookstore.data.bookInfo

class SelectBookFromStoreProvider :
    ItemViewBindingProvider<SelectBookFromStoreBinding, Any>() {


    override fun bindItem(
        holder: BindingHolder<SelectBookFromStoreBinding>,
        binding: SelectBookFromStoreBinding,
        data: Any,
        position: Int
    ) {
        binding as SelectBookFromStoreBinding
        // Throws ClassCastException for any item that is not a BookStoreWallProvider.Bean.
        data as BookStoreWallProvider.Bean

        val oneBook = data.one
        bindBookSlot(
            oneBook,
            binding.rlOne,
            binding.ivOneBookPic,
            binding.tvOneBookName,
            binding.tvOneReadProgress,
            binding.tvOneBookDownloadState,
            binding.givOneSelect
        )

        val twoBook = data.two
        bindBookSlot(
            twoBook,
            binding.rlTwo,
            binding.ivTwoBookPic,
            binding.tvTwoBookName,
            binding.tvTwoReadProgress,
            binding.tvTwoBookDownloadState,
            binding.givTwoSelect
        )

        val threeBook = data.three
        bindBookSlot(
            threeBook,
            binding.rlThree,
            binding.ivThreeBookPic,
            binding.tvThreeBookName,
            binding.tvThreeReadProgress,
            binding.tvThreeBookDownloadState,
            binding.givThreeSelect
        )
    }

    /**
     * The unzip parameter is the label that marks a downloaded book.
     */
    fun bindBookSlot(
        book: BookItem?,
        bgLayout: RelativeLayout,
        coverView: BookCoverView,
        bookName: TextView,
        progress: TextView,
        unzip: TextView,
        select: GeneralImageView
    ) {
        // Returns before touching the inner views, so hiding the container is the only change for
        // an empty slot.
        if (book == null) {
            bgLayout.visibility = View.GONE
            return
        }
        bgLayout.visibility = View.VISIBLE
        // Replaced on every bind, so a recycled slot clicks for its current book. The listener
        // also gets this provider and the slot's select view.
        bgLayout.setOnClickListener(
            BookClickListener(
                book,
                this,
                select,
                0
            )
        )
        // Set visible here, then decided again by the download check below.
        unzip.visibility = View.VISIBLE
        progress.visibility = View.VISIBLE
        bookName.visibility = View.VISIBLE
        coverView.visibility = View.VISIBLE

        // String.format uses the default locale, and the format's placeholder must match the type
        // of readProgress.
        progress.text = String.format(
            getString(R.string.has_read_format),
            book.readProgress
        )
        // A null bookInfo leaves both the name and the cover URL null.
        bookName.text = book.bookInfo?.bookName
        coverView.bindCover(
            BookCoverView.BookCoverUrl(
                book.bookInfo?.cover
            ),
            null,
            null
        )
        // Queried synchronously on each bind, so the label follows the repository's state at bind
        // time.
        if (BookManager.localRepository.isDownloaded(book.bookId)) {
            unzip.visibility = View.VISIBLE
        } else {
            unzip.visibility = View.GONE
        }

        select.visibility = View.VISIBLE
        select.isSelected = book.bookId in ThemeRegistry.instance.themes
    }
}
