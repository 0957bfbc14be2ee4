/*
 * Reader screen for local book files, built on ActivityBaseReader by supplying its menu, drawer
 * and page-loader hooks. onCreate turns the OpenBook extra into a CocoBookData and stores it in
 * BookManager.currentBook before presenter is touched, because presenter's lazy creation reads
 * BookManager.getCurrentBook(). onReaderReady then hands the controller to BookManager.openBook.
 * Chapter events from the loader drive the menu seek bar, title, bottom page and error view, while
 * event-bus observers push setting changes back into the controller.
 */
package com.frame.reader.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.reader.adapter.ChapterAdapterBase
import app.reader.adapter.LocalChapterAdapter
import com.frame.reader.bean.CocoBookData
import com.frame.reader.listen.dialog.BookListenDialog
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.OpenBook
import com.jeremyliao.liveeventbus.LiveEventBus
import binding.ErrorBinding as ErrorViewBinding
import app.ui.widget.showConfirmDialogForActivity
import app.listener2.MultiCaseObserver
import event.ReaderStateEvent
import readerevent.ReaderTipEvent
import event.SettingsChangedEvent
import kotlinx.coroutines.launch
import app.book.PageLoader
import app.book.PageLoader2
import app.book.PageTouchListener
import app.reader.ReaderSettings
import app.reader.TxtChapter
import ui.click.ReaderSettingsDialog
import app.reader.style.PageStyle
import text.localizeText as localize

@Route(path = "/app/reader_local_book")
class ActivityLocalReader : ActivityBaseReader() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created once, on first access through readerController, from whatever
     * BookManager.getCurrentBook() returns at that moment, so currentBook must already be set by
     * onCreate.
     */
    val presenter by lazy {
        viewBinding.pageView.createPageTurner(BookManager.getCurrentBook(), this)
    }

    /**
     * A view stub can be inflated only once, and the lazy delegate makes sure it is. The first
     * call to onChaptersLoaded or onChapterChange is what inflates it, and it starts hidden with
     * its content, refresh and change-source views hidden too.
     */
    val errorBinding: ErrorViewBinding by lazy {
        val bind = ErrorViewBinding.bind(viewBinding.errorStub.inflate())
        bind.root.isVisible = false
        // 吞掉错误页上的点击
        bind.root.setOnClickListener { }
        bind.tvErrorContent.isVisible = false
        bind.tvErrorRefresh.isVisible = false
        bind.tvErrorChangeSource.isVisible = false
        bind
    }

    /**
     * Every query here answers false; menu changes refresh the status bar and page changes save
     * reading progress.
     */
    val menuCallback = object : ReaderMenu.MenuListener {
        override fun isMenuVisible(): Boolean = false
        override fun onMenuChanged() = updateStatusBar()

        override fun onBackPressed(): Boolean = false

        override fun onSettingsClick() {}

        override fun onPageChanged() = saveReadProgress()

        override fun onCatalogClick() {}

        override fun isFullScreen(): Boolean = false

        override fun isNightMode(): Boolean = false

        override fun onFontClick() {
            viewBinding.drawerLayout.openDrawer(Gravity.LEFT)
            drawerController.updateDrawerMode()
        }

        override fun onBrightnessChanged(visible: Boolean) {
            // The eye-mode overlay is shown or hidden by the flag passed in.
            viewBinding.bgEyeMode.isVisible = visible
        }

        override fun isAutoPageTurn(): Boolean = false
    }

    /**
     * The catalog gets a new LocalChapterAdapter on each getSortConfig call, sorting is never
     * descending and setSortOrder ignores its argument.
     */
    val panelCallback = object : ReaderDrawerBinder.Host {
        override fun refreshCatalog() {
            isMenuVisible
        }

        override fun refreshMarks() = viewBinding.drawerLayout.closeDrawers()


        override fun getSortConfig(): ChapterAdapterBase = LocalChapterAdapter()

        override fun isSortDescending(): Boolean = false

        override fun isCatalogTab(): Boolean = false

        override fun setSortOrder(bookId: Boolean) {}

        override fun hasBookStateText(): Boolean = false
    }

    override fun createMenuCallbacks(): ReaderMenu.MenuListener = menuCallback

    override fun createDrawerCallbacks(): ReaderDrawerBinder.Host = panelCallback

    override val readerController: PageLoader2
        get() = presenter

    override fun initViewClick() {
        readerController.setListener(object : PageLoader {
            override fun onChapterLoadStart(chapterIndex: Int) {
            }

            override fun onPageReset() {
                viewBinding.pageView.reset()
                updateScreenOffTime(false)
            }

            override fun onChapterLoadEnd(chapterIndex: Int) {
            }

            override fun onStyleChanged(pageStyle: PageStyle) {
                bottomPage.applyStyle(pageStyle)
            }

            override fun onChaptersLoaded(chapters: List<TxtChapter>?) {
                // Seek bar indices run from 0 to size - 1: 12 chapters give a max of 11, a null
                // list gives 0 and an empty list gives -1.
                readerMenuController.setSeekMax((chapters?.size ?: 1) - 1)
                readerMenuController.setSeekBarEnabled(true)
                errorBinding.root.isVisible = false
            }

            override fun onChapterInfoNeeded(chapters: List<TxtChapter>) {
                BookManager.loadChapterInfo(chapters)
            }

            override fun onChapterChange(pos: Int) {
                errorBinding.root.isVisible = false
                // The title is read from readerController.currentChapter when the coroutine runs,
                // not derived from pos.
                BookManager.scope.launch {
                    readerMenuController.setSeekProgress(pos)
                    val currentChapter = readerController.currentChapter
                    readerMenuController.setTitle(currentChapter?.title)
                }
            }

            override fun onProgressChanged(percent: String) {
                bottomPage.setProgress(percent)
            }
        })

        viewBinding.pageView.setOnPageTouchListener(object : PageTouchListener {

            // Page touches are ignored while the menu is visible.
            override fun isTouchAllowed(): Boolean = !isMenuVisible

            override fun cancel() {

            }

            override fun onTapLeft() {
                resetRead()
            }

            override fun onTapRight() {
                resetRead()
            }

            // Checked in order: active listening playback opens BookListenDialog, otherwise a text
            // selection opens ReaderSettingsDialog, otherwise hideMenu runs.
            override fun onMenuRequested() {
                if (BookManager.fileStore.isPlaying()) {
                    BookListenDialog(this@ActivityLocalReader).show()
                } else if (viewBinding.pageView.hasSelection()) {
                    ReaderSettingsDialog(this@ActivityLocalReader).show()
                } else {
                    hideMenu()
                }
            }
        })
    }

    /**
     * The observers are bound to this activity as lifecycle owner. A settings change reapplies
     * full screen, the current ReaderSettings.pageStyle and file settings, while a reader state
     * event refreshes file settings only.
     */
    override fun observeSettings() {
        super.observeSettings()
        LiveEventBus.get<SettingsChangedEvent>(SettingsChangedEvent::class.java)
            .observe(this, Observer<SettingsChangedEvent> {
                updateFullScreen()
                readerController.setStyle(ReaderSettings.pageStyle)
                readerController.updateFileSettings()
            })
        LiveEventBus.get<ReaderStateEvent>(ReaderStateEvent::class.java)
            .observe(this, Observer<ReaderStateEvent> {
                readerController.updateFileSettings()
            })
        // the book file could not be opened: the error view says why
        LiveEventBus.get(ReaderTipEvent::class.java).observe(this, MultiCaseObserver(this, 0))
    }

    /**
     * Reading readerController here creates presenter if nothing has done so yet.
     */
    override fun onReaderReady() {
        super.onReaderReady()
        // 把阅读控制器注册进 BookManager
        BookManager.openBook(readerController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a KEY_BOOK extra, viewModel.openBook and BookManager.currentBook keep their
        // previous values.
        val bookId = if (intent.hasExtra("KEY_BOOK")) {
            intent.getParcelableExtra<OpenBook>("KEY_BOOK")
        } else null
        if (bookId != null) {
            viewModel.openBook = bookId
            // Built from openBook rather than the extra directly, so openBook must be set
            // first.
            val data = CocoBookData(
                bookId = viewModel.openBook.bookId,
                title = viewModel.openBook.bookName,
                localBook = viewModel.openBook.localBook,
                local = true
            )
            // Set before setContentView and before presenter can be created, with local always
            // true.
            BookManager.currentBook = data
        }
        setContentView(viewBinding.root)
    }

    /**
     * While playback runs, back first asks for confirmation; only confirming stops playback and
     * leaves, so dismissing the dialog keeps the activity open.
     */
    override fun onBackPressed() {
        if (BookManager.fileStore.isPlaying()) {
            showConfirmDialogForActivity(
                activity = this,
                message = localize("是否要退出播放？"),
                confirmClick = {
                    BookManager.fileStore.stop()
                    BookManager.fileStore.resume2()
                    super.onBackPressed()
                }
            )
        } else {
            super.onBackPressed()
        }
    }
}
