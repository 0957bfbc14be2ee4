/*
 * Opens a web book in a reader screen. onCreate builds BookManager's current book from the
 * OpenBook extra, and finishes the activity when no book is set. recordReadHistory registers the
 * chapter-record observer, opens the book through BookManager, and creates or refreshes its
 * LitePal history row. initViewClick wires the page loader callbacks to the menu, the bottom bar
 * and the error view, and the touch callbacks save the current chapter on each page turn.
 * toolbarListener and drawerListener are fixed callback objects handed to the base class, and a
 * back press may first ask to stop playback or to add the book to the shelf.
 */
package com.frame.reader.ui

import com.alibaba.android.arouter.facade.annotation.Route
import app.reader.adapter.ChapterAdapterBase
import app.reader.adapter.WebChapterAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.ErrorBinding
import app.binding.BookWebMoreBinding as WebMoreOptionsDialog
import com.frame.reader.R
import com.frame.reader.bean.CocoBookData
import com.frame.reader.dialog.BookWebMoreDialog
import com.frame.reader.listen.dialog.ActionClickListener
import com.frame.reader.listen.dialog.BookListenDialog
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.OpenBook
import com.frame.reader.register.WebSaveChapterRecordObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.cache.LocalBookReadHistory
import com.mileno.book.common.websearch.bean.WebBookBean
import app.ui.widget.showConfirmDialogForActivity
import app.info.CrashReporter
import app.click.DialogFactory
import event.ReaderDataEvent
import event.ReaderPageEvent
import event.ReaderStateEvent
import event.WebReaderEvent
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener2.DispatchingObserver
import app.listener2.LiveDataObserver
import app.listener2.MultiCaseObserver
import app.listener2.NavigationClickListener
import loading.showLoading
import loading.dismissLoading as hideLoading
import app.logging3.AppLogger
import org.litepal.LitePal
import app.book.PageLoader
import app.book.PageLoader2
import app.book.PageTouchListener
import app.reader.ReaderSettings
import app.reader.TxtChapter
import ui.click.DialogDismissCallback
import ui.click.DismissAction
import ui.click.ReaderObserver
import ui.click.ReaderSettingsDialog
import ui.click.ShelfToggleInitializer
import app.router3.AppHolder
import app.router3.Request
import app.cache3.CacheStores
import app.cache3.CacheWebBookStore
import app.reader.style.PageStyle
import time.DateFormats
import app.ui.ToastUtils2
import text.localizeText as toSpannedText

@SuppressLint("SetTextI18n")
@Route(path = "/app/reader_web_book")
class ActivityWebReader : ActivityBaseReader() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created lazily from the page view using BookManager's current book, so it must first be read
     * after onCreate has assigned currentBook; onCreate assigns it before setContentView.
     */
    override val readerController: PageLoader2 by lazy {
        viewBinding.pageView.createPageTurner(
            BookManager.getCurrentBook(),
            this
        )
    }

    /**
     * Wraps the same readerController instance; recordReadHistory registers this one observer with
     * the lifecycle, and onPageTurned calls it to save records.
     */
    private val saveRecordObserver: WebSaveChapterRecordObserver by lazy {
        WebSaveChapterRecordObserver(
            readerController
        )
    }

    /**
     * The lazy delegate inflates the stub only once, since a ViewStub can be inflated a single
     * time. The root, the content text and the change-source view all start hidden, and the retry
     * view is handled by ActionClickListener with code 1.
     */
    val errorBinding: ErrorBinding by lazy {
        val stub: ErrorBinding = ErrorBinding.bind(viewBinding.errorStub.inflate())
        stub.root.visibility = View.GONE
        stub.root.setOnClickListener(NavigationClickListener.webReaderOpener)
        stub.tvErrorContent.visibility = View.GONE
        stub.tvErrorRetry.setOnClickListener(ActionClickListener(this, 1))
        stub.tvErrorChangeSource.visibility = View.GONE
        stub
    }

    /**
     * Each observer is built with this activity and a code, and is registered with the activity as
     * lifecycle owner, so the bus delivers events only while the activity is active.
     */
    override fun observeSettings() {
        super.observeSettings()
        LiveEventBus.get(WebReaderEvent::class.java)
            .observe(this, LiveDataObserver(this, 0))
        LiveEventBus.get(ReaderStateEvent::class.java)
            .observe(this, DispatchingObserver(this, 1))
        LiveEventBus.get(ReaderPageEvent::class.java)
            .observe(this, MultiCaseObserver(this, 1))
        LiveEventBus.get(ReaderDataEvent::class.java)
            .observe(this, ReaderObserver(this, 2))
    }

    override fun createDrawerCallbacks(): ReaderDrawerBinder.Host {
        return drawerListener
    }

    override fun createMenuCallbacks(): ReaderMenu.MenuListener {
        return toolbarListener
    }

    override fun initViewClick() {
        this.readerController.setListener(object : PageLoader {
            override fun onChaptersLoaded(chapters: List<TxtChapter>?) {
                // The seek range is the chapter count minus one: 50 chapters give a maximum of 49,
                // and a null list gives 0.
                this@ActivityWebReader.readerMenuController.setSeekMax((chapters?.size ?: 1) - 1)
                this@ActivityWebReader.readerMenuController.setSeekBarEnabled(true)
                this@ActivityWebReader.errorBinding.root.visibility = View.GONE
            }

            override fun onPageChanged(position: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onChapterChange(position: Int) {
                this@ActivityWebReader.errorBinding.root.visibility = View.GONE
                // The menu updates run in BookManager.scope, and the title is read from
                // currentChapter at the moment the coroutine runs.
                BookManager.scope.launch {
                    this@ActivityWebReader.readerMenuController.setSeekProgress(position)
                    this@ActivityWebReader.readerMenuController.setTitle(readerController.currentChapter?.title)
                }
                // When openBook has no webBook, showStatement receives null.
                val webBook = viewModel.openBook.webBook
                showStatement(webBook?.bookLink)
            }

            override fun onChapterInfoLoaded(chapters: List<TxtChapter?>) {
                BookManager.loadChapterInfo(chapters)
            }

            override fun onProgressChange(progress: String) {
                this@ActivityWebReader.bottomPage.setProgress(progress)
            }

            override fun onLoadFinished() {
                this@ActivityWebReader.viewBinding.pageView.refreshPage()
                this@ActivityWebReader.updateScreenOffTime(false)
                // viewModel.chaptersLoaded is set only when a load finishes with a non-empty
                // chapter list on a finished book, and once it is set, later calls return early.
                if (!this@ActivityWebReader.readerController.chapters.isEmpty()) {
                    if (BookManager.getCurrentBook().isFinish()) {
                        if (viewModel.chaptersLoaded) return
                        viewModel.chaptersLoaded = true
                    }
                }
            }

            override fun onPageStyleChanged(style: PageStyle) {
                this@ActivityWebReader.bottomPage.updateStyle(style)
            }
        })

        this.viewBinding.pageView.setOnPageTouchListener(object : PageTouchListener {
            override fun cancel() {
            }

            override fun onPageTurned() {
                // The observer, book id and chapter link are captured on the calling thread before
                // the IO launch, so the saved values belong to the page that was just turned to.
                val observer: WebSaveChapterRecordObserver = saveRecordObserver
                val bookId: String? = BookManager.getBookId()
                val chapterLink: String? = readerController.currentChapter?.link
                // The record is saved only when both the book and the chapter are known
                if (!bookId.isNullOrEmpty() && !chapterLink.isNullOrEmpty()) {
                    BookManager.scope.launch(Dispatchers.IO) {
                        observer.saveRecord(bookId, chapterLink)
                    }
                }
                // resetRead runs on every turn, whether or not a record was saved.
                this@ActivityWebReader.resetRead()
            }

            override fun onPageTap() {
                this@ActivityWebReader.resetRead()
            }

            // Playback takes precedence over auto paging: while audio plays, the listen dialog
            // opens even if auto paging is on. With neither active, the menu is hidden.
            override fun onCenterTap() {
                if (BookManager.fileStore.isPlaying()) {
                    val dialog: BookListenDialog = BookListenDialog(this@ActivityWebReader)
                    dialog.show()
                } else if (this@ActivityWebReader.viewBinding.pageView.isAutoPaging()) {
                    val dialog1: ReaderSettingsDialog = ReaderSettingsDialog(this@ActivityWebReader)
                    dialog1.show()
                } else {
                    this@ActivityWebReader.hideMenu()
                }
            }

            // Page turning is refused while the menu is visible.
            override fun isPageTurnEnabled(): Boolean {
                return !this@ActivityWebReader.isMenuVisible
            }
        })
    }

    override fun isFullScreen(): Boolean {
        // Full screen only when the book's readSource equals 1.
        return viewModel.openBook.readSource == 1
    }

    /**
     * onReset runs before any status check, and each check reads status afresh after the earlier
     * steps. Status 1 opens the current page only if the controller is not yet initialized, status
     * 3 always opens it, and status 2 sets needShelfTip, which onBackPressed reads.
     */
    fun handleReaderState() {
        this.readerController.onReset()
        if (this.readerController.status == 1 && !this.readerController.hasInitialized) {
            this.readerController.openCurrentPage()
        }
        if (this.readerController.status == 3) {
            this.readerController.openCurrentPage()
        }
        if (this.readerController.status == 2) {
            viewModel.needShelfTip = true
        }
    }

    /**
     * While audio is playing, a confirm dialog decides; confirming stops playback, calls resume2
     * and then leaves. Otherwise there are three early exits before any shelf prompt: needShelfTip
     * is unset, KEY_SHOW_ADD_BOOK_TIP is stored as false (it defaults to true when absent), or the
     * book is already in CacheWebBookStore.
     */
    override fun onBackPressed() {
        val bookManager: BookManager = BookManager
        if (bookManager.fileStore.isPlaying()) {
            val message: String = "是否要退出播放？"
            showConfirmDialogForActivity(
                this,
                message = toSpannedText(message),
                confirmClick = {
                    val manager: BookManager = BookManager
                    manager.fileStore.stop()
                    manager.fileStore.resume2()
                    super.onBackPressed()
                }
            )
        } else {
            if (!viewModel.needShelfTip) {
                super.onBackPressed()
                return
            }
            val cacheStores: CacheStores = CacheStores
            val showTip: Boolean = cacheStores.config.getBoolean("KEY_SHOW_ADD_BOOK_TIP", true)
            if (!showTip) {
                super.onBackPressed()
                return
            }
            val bookId: String? = bookManager.bookId2
            if (CacheWebBookStore.hasBookInStore(bookId)) {
                super.onBackPressed()
                return
            }
            val message1: String = getString(R.string.xb_xihuanjiujiarushujia)
            showConfirmDialogForActivity(
                this,
                message = message1,
                cancelClick = { super.onBackPressed() },
                confirmClick = {
                    lifecycleScope.launch {
                        // Launched in lifecycleScope, so the coroutine is cancelled if the
                        // activity is destroyed before it finishes.
                        addToShelfAndExit()
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A CocoBookData is built from the parcelable and marked as a web book; the cover becomes
        // an empty string when webBook or its cover is null.
        if (intent.hasExtra("KEY_BOOK")) {
            val openBook: OpenBook? = intent.getParcelableExtra<OpenBook>("KEY_BOOK")
            if (openBook != null) {
                this.viewModel.openBook = openBook
                val bookManager: BookManager = BookManager
                val cocoBookData: CocoBookData = CocoBookData()
                cocoBookData.bookId = openBook.bookId
                cocoBookData.isWebBook = true
                cocoBookData.webBook = this.viewModel.openBook.webBook
                cocoBookData.bookId = this.viewModel.openBook.bookId
                cocoBookData.title = this.viewModel.openBook.bookName
                val webBook2: WebBookBean? = this.viewModel.openBook.webBook
                val cover: String? = webBook2?.bookCover
                cocoBookData.cover = cover ?: ""
                bookManager.currentBook = cocoBookData
            }
        }
        // Finishing and returning here skips setContentView, so a screen without a book never
        // shows a layout.
        if (this.viewModel.openBook == null) {
            finish()
            return
        }
        val readerSettings: ReaderSettings = ReaderSettings
        // The layout is set after currentBook is assigned, which keeps the lazy readerController
        // from being built against a missing book.
        setContentView(this.viewBinding.root)
    }

    override fun recordReadHistory() {
        super.recordReadHistory()
        lifecycle.addObserver(
            saveRecordObserver
        )
        // This is the first read of readerController in this method, which creates it lazily if
        // nothing has done so before.
        BookManager.openBook(this.readerController)
        val bookId: String = this.viewModel.openBook.bookId
        val bookName: String = this.viewModel.openBook.bookName
        val webBook: WebBookBean? = this.viewModel.openBook.webBook
        val bookCover: String? = webBook?.bookCover

        val bookLink: String? = this.viewModel.openBook.webBook?.bookLink

        // A failed query is logged and treated as a missing row, which leads to a new row being
        // saved below.
        val recordArray: LocalBookReadHistory? = try {
            LitePal.where("bookId = ?", bookId)
                .findFirst(LocalBookReadHistory::class.java)
        } catch (e: Exception) {
            AppLogger.xbBookLog.error(CrashReporter.buildReport(e))
            null
        }

        // A missing row is created with the current time in "yyyy-MM-dd HH:mm:ss" form, for
        // example 2024-01-05 09:30:00, plus a fixed placeholder for the last chapter; an existing
        // row is only refreshed.
        if (recordArray == null) {
            val size: String = DateFormats.getFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            LocalBookReadHistory(
                bookId,
                bookName,
                bookCover,
                "尚未阅读",
                size,
                bookLink = bookLink,
                isWebBook = true
            ).save()
        } else {
            recordArray.refresh()
        }
    }

    // Queues the web book for download, starting from the current chapter when fromCurrent is set
    override fun downloadBook(fromCurrent: Boolean) {

        // The task is added on the IO dispatcher, while the loading view is shown and hidden
        // through separate launches on lifecycleScope's default main dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {

            lifecycleScope.launch {
                this@ActivityWebReader.showLoading()
            }

            // The start index is the current chapterIndex when fromCurrent is true, and 0
            // otherwise, so the whole book is queued.
            val success: Boolean = BookManager.localRepository
                .addDownloadTask(
                    BookManager.getCurrentBook().webBook,
                    if (fromCurrent) this@ActivityWebReader.readerController.chapterIndex else 0
                )
            if (success) {
                ToastUtils2.show("已添加到下载列表中")
            } else {
                ToastUtils2.show("任务添加失败")
            }

            lifecycleScope.launch { hideLoading() }
        }
    }

    /**
     * Most answers are constant. Back always reports handled, night mode is always off, and auto
     * page turn, full screen and menu visibility always return true.
     */
    val toolbarListener: ReaderMenu.MenuListener = object : ReaderMenu.MenuListener {
        override fun onBackPressed(): Boolean {
            return true
        }

        override fun isNightMode(): Boolean {
            return false
        }

        override fun onPageChanged() {
            this@ActivityWebReader.handlePageChange()
        }

        override fun onMenuChanged() {
            this@ActivityWebReader.handleMenuChange()
        }

        // Opens the book search route with channel "1" and the current book's title as keyword.
        // The application context is held in a WeakReference, so the request does not keep the
        // activity alive.
        override fun onSettingsClick() {
            val request: Request.Builder = Request.Builder()
            request.context = WeakReference(AppHolder.application)
            request.path("/app/book_search")
            request.withString("channel", "1")
            request.withString("keyword", BookManager.getCurrentBook().title)
            request.navigation()
        }

        // The dialog's show listener and dismiss callback are both bound to moreDialog. It is
        // shown in moreDialog.reader, and only after that is it stored in moreDialog.dialog.
        override fun onCatalogClick() {
            val moreDialog: BookWebMoreDialog = BookWebMoreDialog(this@ActivityWebReader)
            val dialog2 = DialogFactory.createDialog(WebMoreOptionsDialog::class.java)
            dialog2.configure(DismissAction)
            dialog2.showListener = ShelfToggleInitializer(moreDialog)
            dialog2.observeDismiss(DialogDismissCallback(moreDialog))
            dialog2.showInActivity(moreDialog.reader)
            moreDialog.dialog = dialog2
        }

        // After the drawer opens, the catalog is scrolled to the chapter being read.
        override fun onFontClick() {
            this@ActivityWebReader.viewBinding.drawerLayout.openDrawer(3)
            this@ActivityWebReader.drawerController.locateCurrentChapter()
        }

        override fun isAutoPageTurn(): Boolean {
            return true
        }

        override fun isFullScreen(): Boolean {
            return true
        }

        override fun isMenuVisible(): Boolean {
            return true
        }

        // Shows the eye-mode overlay when visible is true and removes it from layout otherwise.
        override fun onBrightnessChanged(visible: Boolean) {
            this@ActivityWebReader.viewBinding.bgEyeMode.visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        // A web book: download, refresh, more and change source; no gift to its author.
        override fun hasDownload() = true
        override fun hasRefresh() = true
        override fun hasMoreSetting() = true
        override fun hasChangeSource() = true
    }

    /**
     * The drawer always reports the catalog tab and ascending order, and hides the book state
     * text.
     */
    val drawerListener: ReaderDrawerBinder.Host = object : ReaderDrawerBinder.Host {
        override fun isCatalogTab(): Boolean {
            return true
        }

        override fun isSortDescending(): Boolean {
            return false
        }

        // The flag is forwarded to downloadBook: true queues from the current chapter, false from
        // chapter 0.
        override fun setSortOrder(descending: Boolean) {
            this@ActivityWebReader.downloadBook(descending)
        }

        // A new WebChapterAdapter is created on every call.
        override fun getSortConfig(): ChapterAdapterBase {
            return WebChapterAdapter()
        }

        override fun refreshCatalog() {
            this@ActivityWebReader.isMenuVisible
        }

        // Closes every open drawer in the layout.
        override fun refreshMarks() {
            this@ActivityWebReader.viewBinding.drawerLayout.closeDrawers()
        }

        override fun hasBookStateText(): Boolean {
            return false
        }
        override fun hasDownload() = true
    }
}
