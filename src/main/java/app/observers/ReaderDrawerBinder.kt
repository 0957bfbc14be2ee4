/*
 * Fills the reader's side drawer with either the chapter list or the bookmark list, plus the
 * book's cover, title and author. The tab choice is kept in the shared BookState as finishType (0
 * for chapters, 1 for bookmarks), and updateTabView replays it. TabSelectionListener and
 * ToggleSortOrderClick write to the same state and call back into this binder. Chapters come from
 * the PageLoader, while bookmarks are paged in from the API inside the activity's lifecycle scope.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import com.mileno.book.R
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.frame.reader.manager.ReadingBookManager
import com.frame.reader.ui.provider.BookMarkProvider
import com.mileno.book.http.API
import com.mileno.book.widget.BookCoverView
import app.reader.PageLoader
import app.reader.ReaderRepository
import app.reader.TxtChapter
import app.ui.binding.ToolbarBinding
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.widget.Callback2
import app.reader.ui.ListAdapterBase
import app.novel.BookMarkPage
import novel.source.ChapterItem
import app.util.BookState
import kotlinx.coroutines.launch
import app.http.cache.tryAwait

@SuppressLint("SetTextI18n")
class ReaderDrawerBinder(
    val reader: ActivityBaseReader,
    val viewBinding: ToolbarBinding,
    val listener: ReaderDrawerCallback
) {
    /**
     * Shared reading state; its finishType picks the tab and isDescending sets the chapter order.
     */
    val state: BookState = reader.getReaderViewModel()
    /**
     * Source of the chapter list and the current chapter, used by showMenu and by the sort toggle.
     */
    val bookInfo: PageLoader = reader.getReaderMenuController()

    /**
     * Created on first use; each bookmark provider callback asks the listener to refresh data.
     */
    val markAdapter by lazy {
        MultiTypeAdapter().also { adapter->
            adapter.register(BookMarkPage.BookMarkItem::class.java, BookMarkProvider().apply {
                reader = object : Callback2 {
                    override fun call(bookMark: BookMarkPage.BookMarkItem) {
                        listener.refreshData()
                    }
                }


            })
        }
    }
    /**
     * Chapter adapter supplied by the callback, fetched once on first use and then reused.
     */
    val menuAdapter by lazy { listener.getChapterAdapter() }

    /**
     * Any finishType other than 0 or 1 leaves the drawer as it is.
     */
    fun updateTabView() {
        when(state.finishType){
            0 -> {
            showMenu()
        }
            1 ->
            {
                showBookMark()

        }

    }
    }
    /**
     * Switches the drawer to bookmarks and hides the sort and state views, then loads every
     * bookmark page in a coroutine tied to the activity lifecycle.
     */
    fun showBookMark() {
        viewBinding.rvMulu.visibility = View.GONE
        viewBinding.rvMark.visibility = View.VISIBLE
        viewBinding.llBookSort.visibility = View.GONE
        viewBinding.tvTitle.text = ReadingBookManager.getBookData().title.displayText()
        viewBinding.tvBookState.visibility = View.GONE
        reader.lifecycleScope.launch {
            reader.showLoading()
            /**
             * 逐页加载当前书的书签，直到某一页没有数据
             */
            var bookMarkList = NullSafeList<Any>()
            // Pages start at 1, and page 2 is requested only if page 1 returned items.
            var page = 1
            while (true) {
                var bookMarkPage: List<BookMarkPage.BookMarkItem>?
                var result = API.bookMarkList(
                        ReadingBookManager.getBookId(),
                        1,
                        page,
                        orderType = 2
                    ).tryAwait { }
                // Only bookmarks whose bookMainId matches the current book are kept, so a page
                // whose items all belong to other books ends the loop just like an empty page.
                bookMarkPage = result?.getList()?.filter {
                    it.bookMainId == ReadingBookManager.getBookId()
                }

                // A null response also counts as empty and stops paging.
                if (bookMarkPage.isNullOrEmpty()) {
                    break
                } else {
                    bookMarkList.addAll(bookMarkPage)
                    page++
                }
            }
            // With no bookmarks at all, one default BookMarkItem is added so the adapter never
            // receives an empty list.
            if (bookMarkList.isEmpty()) {
                bookMarkList.add(BookMarkPage.BookMarkItem())
            }

            // The items are not changed while a layout pass is running, so in that case the old
            // list stays on screen.
            if (!viewBinding.rvMark.isComputingLayout) {
                markAdapter.items.clear()
                markAdapter.items.addAll(bookMarkList)
                markAdapter.notifyDataSetChanged()
            }
            // refreshMenu runs whether or not the list was replaced.
            reader.refreshMenu()
        }

    }

    /**
     * Switches the drawer to the chapter list and rebuilds the adapter items from the PageLoader
     * chapters in the current sort order.
     */
    fun showMenu() {
        viewBinding.rvMark.visibility = View.GONE
        viewBinding.rvMulu.visibility = View.VISIBLE
        viewBinding.llBookSort.visibility = View.VISIBLE
        viewBinding.tvBookState.visibility = View.VISIBLE
        // The copy gives a fixed snapshot to count and reverse.
        val chapterList = ArrayList<TxtChapter>(bookInfo.chapters)
        // Finished books show the state text before the count, e.g. "<state> · 共120章"; other books
        // show only "共120章".
        if(listener.isFinished()){
            viewBinding.tvBookState.text = ReadingBookManager.getBookData().getBookStateStr(reader) + " · 共" + chapterList.size + "章"
        }else{
            viewBinding.tvBookState.text = "共" + chapterList.size.toString() + "章"
        }

        //更新目录排序文字
        if (state.isDescending) {
            viewBinding.tvSort.text = reader.getString(R.string.book_sort_desc)
        } else {
            viewBinding.tvSort.text = reader.getString(R.string.book_sort_asc)
        }
        // Row of the current chapter in the displayed order; it stays 0 when no title matches.
        var selectPosition = 0
        val bookList: ArrayList<ChapterItem> = arrayListOf()

        val tempChapters = if (state.isDescending) {

            chapterList.reversed()
        } else {
            chapterList
        }
        // Titles are compared, so with duplicate titles the last match wins. In descending order
        // with 10 chapters, the third chapter (index 2) sits at position 7.
        tempChapters.forEachIndexed { index, chapter ->
            bookList.add(chapter.toBook())
            if (chapter.title == bookInfo.getCurrentChapter()?.title) {
                selectPosition = index
            }
        }

        menuAdapter.currentChapterTitle = bookInfo.getCurrentChapter()?.title
        menuAdapter.isFree = ReaderRepository.bookDetail.value?.isFree == true
        menuAdapter.replaceAll(bookList)
        // Moves the list to the current chapter's row.
        viewBinding.rvMulu.setSelection(selectPosition);
    }

    /**
     * Puts the current book's cover, title and author into the drawer header.
     */
    fun showBookInfo() {
        val couverData = ReadingBookManager.getBookData()
        viewBinding.bookCover.setCover(
            BookCoverView.CoverData(couverData.cover),
            BookCoverView.TitleData(couverData.title),
            BookCoverView.AuthorData(couverData.author)
        )
        viewBinding.tvTitle.text = couverData.title.displayText()
        viewBinding.tvAuthor.text = couverData.author.displayText()

    }

    /**
     * Implemented by the drawer's host. The tab actions call showBookInfo and setBookMarkMode, and
     * the binder uses the adapter, refreshData and isFinished.
     */
    interface ReaderDrawerCallback {
        fun getChapterAdapter(): ListAdapterBase
        fun refreshData()
        fun isFinished():Boolean
        fun showBookInfo()
        fun isFirstPage():Boolean
        fun isDescending():Boolean
        fun setBookMarkMode(isBookMark: Boolean)
    }

}
