/*
 * Binds the reader's side drawer, which switches one ReaderDrawerBinding between a chapter catalog
 * and a bookmark list. The activity supplies the page loader, the view model and the loading
 * indicator. The Host supplies the catalog adapter and optional flags. The catalog is rebuilt at
 * once from the loader's chapters. Bookmarks are fetched page by page in the activity's lifecycle
 * scope and put into a lazily created adapter.
 */
package com.frame.reader.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.binding.ReaderDrawerBinding
import app.book.PageLoader2
import app.reader.ReaderSettings
import app.book2.BookChapterData
import app.book2.BookMarkWrapper.BookMarkData
import app.reader.adapter.ChapterAdapterBase
import app.reader.model.ReaderViewModel
import app.http.cache.tryAwait
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.provider.BookMarkProvider
import com.mileno.book.R
import com.mileno.book.http.API
import com.mileno.book.widget.BookCoverView
import text.toDisplayText
import kotlinx.coroutines.launch

/**
 * The secondary constructor finds the drawer content view inside a DrawerLayout and binds it.
 */
@SuppressLint("SetTextI18n")
class ReaderDrawerBinder(
    private val reader: ActivityBaseReader,
    val viewBinding: ReaderDrawerBinding,
    private val listener: Host,
) {

    /**
     * isCatalogTab defaults to isFinishBook, which defaults to false, so a host that overrides
     * neither reports false.
     */
    interface Host {
        fun isCatalogTab(): Boolean = isFinishBook()
        fun hasBookStateText(): Boolean
        fun setSortOrder(descending: Boolean)
        fun getSortConfig(): ChapterAdapterBase
        fun isSortDescending(): Boolean
        fun refreshCatalog()
        fun refreshMarks()

        // Another version's name for isCatalogTab, and the drawer's optional parts (every host keeps marks: refreshMarks).
        fun isFinishBook() = false
        fun hasBookmark() = true
        fun hasDownload() = false
    }

    constructor(reader: ActivityBaseReader, drawerLayout: DrawerLayout, listener: Host) :
        this(reader, ReaderDrawerBinding.bind(drawerLayout.findViewById(R.id.reader_drawer_content)), listener)

    val host: Host get() = listener
    val bookmarkAdapter: MultiTypeAdapter<BookMarkData> get() = bookMarkAdapter

    fun catalogAdapter(): ChapterAdapterBase = sortState

    fun loadChapters() = showCatalog()

    private val readerConfig: ReaderViewModel = reader.viewModel
    private val readerData: PageLoader2 = reader.readerController
    val activity: ActivityBaseReader get() = reader

    /**
     * Created on first use, and each bookmark click goes to the activity's onRecMessage.
     */
    private val bookMarkAdapter by lazy {
        MultiTypeAdapter<BookMarkData>().apply {
            register(BookMarkData::class.java, BookMarkProvider().apply {
                clickListener = reader::onRecMessage
            })
        }
    }

    /**
     * Taken from the host once and reused, so getSortConfig runs at most once per binder.
     */
    private val sortStateLazy by lazy {
        listener.getSortConfig()
    }

    val sortState: ChapterAdapterBase get() = sortStateLazy

    /**
     * A pageIndex of 0 shows the catalog and 1 shows the bookmarks. Any other value leaves the
     * drawer unchanged.
     */
    fun updateDrawerMode() {
        when (readerConfig.pageIndex) {
            0 -> showCatalog()
            1 -> showBookMark()
        }
    }

    fun showBookMark() {
        viewBinding.rvMulu.visibility = View.GONE
        viewBinding.rvMark.visibility = View.VISIBLE
        viewBinding.llBookSort.visibility = View.GONE

        viewBinding.tvBookName.text = BookManager.getCurrentBook().title.toDisplayText()
        viewBinding.tvBookState.visibility = View.GONE

        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        reader.lifecycleScope.launch {
            reader.showLoading()
            val allMarks = NullSafeList<BookMarkData>()
            var page = 1
            // Load page after page until one brings no bookmark of the current book
            while (true) {
                val response = API.bookMarkList(BookManager.getBookId(), page)
                    .tryAwait { }
                val marks = response?.list
                    ?.filter { it.bookMainId == BookManager.getBookId() }
                // A null response or list ends the loop just like an empty page does, and the
                // marks gathered so far are kept.
                if (marks.isNullOrEmpty()) break
                allMarks.addAll(marks)
                page++
            }
            // An empty BookMarkData is added when nothing was found, so the adapter never receives
            // an empty list from here.
            if (allMarks.isEmpty()) {
                allMarks.add(BookMarkData())
            }
            // The data is not changed while the RecyclerView computes its layout. In that case the
            // old items stay on screen.
            if (!viewBinding.rvMark.isComputingLayout) {
                bookMarkAdapter.items.clear()
                bookMarkAdapter.items.addAll(allMarks)
                bookMarkAdapter.notifyDataSetChanged()
            }
            reader.hideLoading()
        }
    }

    fun showCatalog() {
        viewBinding.rvMark.visibility = View.GONE
        viewBinding.rvMulu.visibility = View.VISIBLE
        viewBinding.llBookSort.visibility = View.VISIBLE
        viewBinding.tvBookState.visibility = View.VISIBLE

        val chapters = ArrayList(readerData.chapters)
        if (listener.hasBookStateText()) {
            viewBinding.tvBookState.text =
                "${BookManager.getCurrentBook().getBookStateStr(reader)} · 共${chapters.size}章"
        } else {
            viewBinding.tvBookState.text = "共${chapters.size}章"
        }

        // hasError chooses the sort label and also whether the chapters are listed in reverse.
        if (readerConfig.hasError) {
            viewBinding.tvSort.text = reader.getString(2131820987)
        } else {
            viewBinding.tvSort.text = reader.getString(2131820917)
        }

        val data = ArrayList<BookChapterData>()
        var selected = 0
        val list = if (readerConfig.hasError) chapters.reversed() else chapters
        // selected ends as the current chapter's position in the shown order, or 0 if it is
        // absent. For example, with 10 chapters reversed, loader index 2 becomes position 7.
        list.forEachIndexed { index, chapter ->
            list.get(index).let { data.add(it.toBookRecord()) }
            if (chapter.cid == readerData.currentChapter?.cid) {
                selected = index
            }
        }

        // The adapter gets the current chapter id and the night flag from the page style before
        // the records, and then the list moves to the selected row.
        sortState.currentChapterId = readerData.currentChapter?.cid ?: ""
        sortState.nightMode = ReaderSettings.pageStyleData.value?.isDark == true
        sortState.setChapters(data)
        viewBinding.rvMulu.setSelection(selected)
    }

    /**
     * Fills the cover, title and author from the current book. showBookMark also sets the title.
     */
    fun bindBookInfo() {
        val book = BookManager.getCurrentBook()
        viewBinding.bookCover.bindCover(
            BookCoverView.BookCoverUrl(book.cover),
            BookCoverView.BookCoverName(book.title),
            BookCoverView.BookCoverAuthor(book.author)
        )
        viewBinding.tvBookName.text = book.title.toDisplayText()
        viewBinding.tvBookAuthor.text = book.author.toDisplayText()
    }
}
