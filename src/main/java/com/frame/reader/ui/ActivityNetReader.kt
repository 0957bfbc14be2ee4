/*
 * ActivityNetReader is the reading screen for a server book, reached through the
 * "/app/reader_book" route. onCreate copies the intent's OpenBook into the view model and into
 * BookManager.currentBook, and closes the screen when viewModel.openBook is still null.
 * onFirstStart registers the lifecycle observers, opens the book through the lazily built page
 * turner (readModel), and then runs coroutines that report a one-time read record, refresh the
 * book details and stamp the shelf row's last-read date. The listeners set in initViewClick pass
 * chapter-list, chapter, page and touch events to the menu seek bar, the error view, the bottom
 * bar and the dialogs. The two anonymous host objects give the base class its menu and drawer
 * callbacks, and onBackPressed decides whether to stop listen playback or offer the shelf before
 * leaving.
 */
package com.frame.reader.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import app.usercenter.UserCenter
import android.content.ContentValues
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.reader.adapter.ChapterAdapter
import app.reader.adapter.ChapterAdapterBase
import await.execute
import base.closeSession
import binding.BookMoreBinding
import binding.ErrorBinding
import app.book.PageLoader
import app.book.PageLoader2
import app.book.PageTouchListener
import app.reader.TxtChapter
import app.cache3.CacheStores
import app.cache3.CacheUrl
import ui.click.BookWebMorePresenter
import ui.click.BottomButtonsInitializer
import ui.click.DialogFlagTrueAction
import ui.click.PresenterDismissCallback
import ui.click.ReaderSettingsDialog
import com.frame.reader.bean.CocoBookData
import com.frame.reader.listen.dialog.BookListenDialog
import com.frame.reader.listen.dialog.ListenNavClickListener as DialogClickListener
import com.frame.reader.listen.dialog.DialogClickListener as ListenNavClickListener
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.OpenBook
import com.frame.reader.register.NetSaveChapterRecordObserver
import com.frame.reader.register.ReadTimeObserver
import com.frame.reader.style.dialog.ReaderObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.R
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.http.parseEmpty
import common.ReadRecordReporter
import text.localizeText
import dialog.createBindingDialog as createDialog
import event.ChangeEvent
import event.DispatchEvent
import event.DispatcherEvent
import event.TaggedEvent
import event.ChapterListEvent
import event.ValueEvent
import event.WebReaderEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener2.CallbackAdapter
import app.listener2.ChangeDispatcher
import app.listener2.ChangeObserver
import app.listener2.DispatchObserver
import app.listener2.ErrorViewRunnable
import listener.RefreshClickListener
import app.listener2.StateObserver
import app.listener2.ValueObserver
import app.router3.Request
import app.font.select.TaggedObserver
import org.litepal.LitePal
import app.util5.getString
import rxhttp.cache.RxHttpManager as RequestSpecDefaults
import router.RouteBuilder
import app.book2.BookSource
import app.reader.style.PageStyle
import app.ui.ToastUtils2
import app.reward2.InputUtils
import app.ui.widget.showConfirmDialogForActivity
import java.lang.ref.WeakReference

@SuppressLint("SetTextI18n")
@Route(path = "/app/reader_book")
class ActivityNetReader : ActivityBaseReader() {


    // 换源弹窗
    fun openChangeSourceDialog() {
        // The activity is held through a WeakReference, so the pending request does not keep a
        // strong reference to this screen.
        Request.Builder()
            .apply {
                contextRef = WeakReference(this@ActivityNetReader)
                setUri("/app/fragment_change_source")
                putStringExtra("bookId", BookManager.getBookId())
            }
            .startForResult {
                // The source change runs only when the result carries "item" and that extra is a
                // non-null BookSource. It runs in lifecycleScope, so it is cancelled if the
                // activity is destroyed first.
                if (it.hasExtras("item")) {
                    it.data?.getParcelableExtra<BookSource?>("item")?.let { source ->
                        lifecycleScope.launch {
                            changeSourceCoroutine(this@ActivityNetReader, source)
                        }
                    }
                }
            }
    }

    /**
     * The page turner is created on first access and reads BookManager.getCurrentBook() at that
     * moment. It must therefore be touched only after onCreate has stored the intent's book, or it
     * binds to whatever book BookManager already held. The base class reaches the same instance
     * through readerController.
     */
    private val readModel by lazy {
        viewBinding.pageView.createPageTurner(BookManager.getCurrentBook(), this)
    }

    /**
     * Creating this observer also forces readModel into existence. The same instance is registered
     * on the lifecycle in onFirstStart and is called directly to save chapter records.
     */
    val recordObserver by lazy {
        NetSaveChapterRecordObserver(readModel)
    }

    var isDownloadPending = false


    /**
     * Each bus subscription passes this activity as its LifecycleOwner, so events arrive only
     * while the screen is active and the observers are removed when it is destroyed.
     */
    override fun observeSettings() {
        super.observeSettings()
        LiveEventBus.get(ChangeEvent::class.java).observe(this, ChangeObserver(this, 0))
        LiveEventBus.get(ValueEvent::class.java).observe(this, ValueObserver(this, 0))
        LiveEventBus.get(ChapterListEvent::class.java).observe(this, StateObserver(this, 0))
        LiveEventBus.get(WebReaderEvent::class.java)
            .observe(this, ReaderObserver(this, 1))
        LiveEventBus.get(DispatchEvent::class.java)
            .observe(this, DispatchObserver(this, 0))
        LiveEventBus.get(TaggedEvent::class.java)
            .observe(this, TaggedObserver(this, 1))
        LiveEventBus.get(DispatcherEvent::class.java)
            .observe(this, ChangeDispatcher(this, 0))
    }


    // 错误提示view
    val errorBinding: ErrorBinding by lazy {
        // lazy makes sure the ViewStub is inflated only once. The first read of errorBinding, even
        // one that only hides the view, inflates the stub and starts it hidden.
        viewBinding.errorStub.inflate().let {
            ErrorBinding.bind(it).apply {
                root.isVisible = false
                root.setOnClickListener(DialogClickListener.READER_ACTION)
                refreshView.setOnClickListener(
                    RefreshClickListener(this@ActivityNetReader, 0)
                )
                changeSourceView.setOnClickListener(
                    ListenNavClickListener(this@ActivityNetReader, 1)
                )
            }
        }
    }


    /**
     * The loader is reset before its status is read. Status 1 reopens the page only when no
     * chapter is open, status 3 always reopens it. A chapter shown (2) or still on its way (1: its
     * text is fetched after the list arrives) sets the flag that makes back navigation offer adding
     * the book to the shelf.
     */
    fun syncReadState() {
        readModel.onReset()
        if (readModel.status == 1 && !readModel.isChapterOpen) {
            readModel.openCurrentPage()
        }
        // Status 3 reopens the page whether or not a chapter is open. Unlike statuses 1 and 2, it
        // leaves needAddBookTip unchanged.
        if (readModel.status == 3) {
            readModel.openCurrentPage()
        }
        if (readModel.status == 2 || readModel.status == 1) {
            viewModel.needAddBookTip = true
        }
    }

    /**
     * A function object that finishes the reader when invoked. It keeps a strong reference to the
     * activity for as long as the object lives.
     */
    class FinishAction(private val reader: ActivityNetReader) : () -> Unit {
        override fun invoke() {
            reader.finish()
        }
    }

    //显示提示 content
    fun showErrorTip(
        title: String = "章节走丢了",
        content: String = "请尝试刷新或换源找回新章节哦",
        isShowRefresh: Boolean = true,
        isShowChangeSource: Boolean = true
    ) {
        // Posting to pageView runs the runnable on the UI thread after the messages already
        // queued, so callers need not be on the main thread. The defaults show the missing-chapter
        // message with both the refresh and the change-source buttons.
        viewBinding.pageView.post(
            ErrorViewRunnable(
                this@ActivityNetReader, title, content, isShowRefresh, isShowChangeSource
            )
        )
    }


    /**
     * The base class receives this object from createMenuCallbacks. Every state query below
     * returns a fixed true instead of reading the current state.
     */
    private val readerCallback = object : ReaderMenu.MenuListener {
        override fun onFullScreenChanged() = updateStatusBar()

        // This builds a dialog inflated from BookMoreBinding. The presenter wires its bottom
        // buttons when the views are bound and is notified through PresenterDismissCallback when
        // the dialog closes.
        override fun onCatalogClick() {
            val presenter = BookWebMorePresenter(this@ActivityNetReader)
            val builder = createDialog(BookMoreBinding::class.java)
            builder.configure(DialogFlagTrueAction)
            builder.onViewBound = BottomButtonsInitializer(presenter)
            builder.setOnDismissAction(PresenterDismissCallback(presenter))
            builder.showInActivity(presenter.activity)
        }

        override fun onBrightnessChanged(visible: Boolean) {
            viewBinding.bgEyeMode.isVisible = visible
        }

        // The left drawer is opened first, and then the drawer controller switches it to its
        // current mode.
        override fun onFontClick() {
            viewBinding.drawerLayout.openDrawer(Gravity.LEFT)
            drawerController.updateDrawerMode()
        }

        // The settings entry opens the source-change screen, not a settings panel.
        override fun onSettingsClick() {
            openChangeSourceDialog()
        }


        override fun onAutoScrollToggle() =
            toggleAutoScroll()

        override fun isNightMode() = true

        override fun isFullScreen() = true

        override fun isMenuVisible() = true

        override fun isAutoPageTurn() = true

        override fun isEyeModeEnabled() = true

        // The server's books: every menu entry the base wires.
        override fun hasSendGift() = true
        override fun hasDownload() = true
        override fun hasRefresh() = true
        override fun hasMoreSetting() = true
        override fun hasChangeSource() = true
    }


    /**
     * The drawer host that the base class receives from createDrawerCallbacks.
     */
    private val menuCallback = object : ReaderDrawerBinder.Host {
        override fun isFinishBook(): Boolean {
            return true
        }

        override fun hasBookStateText(): Boolean {
            return true
        }

        // The ascending flag is passed straight through as downloadBook's isDesc. With true, the
        // download starts at the current chapter index; with false, it starts at chapter 0.
        override fun setSortOrder(ascending: Boolean) {
            downloadBook(ascending)
        }

        // A new ChapterAdapter is returned on every call, so no state is shared between calls.
        override fun getSortConfig(): ChapterAdapterBase {
            return ChapterAdapter()
        }

        override fun isSortDescending(): Boolean {
            return true
        }

        override fun refreshCatalog() {
            isMenuVisible
        }

        // Refreshing the marks simply closes every open drawer.
        override fun refreshMarks() {
            viewBinding.drawerLayout.closeDrawers()
        }

        override fun hasDownload() = true
    }

    override fun createDrawerCallbacks(): ReaderDrawerBinder.Host = menuCallback

    override fun createMenuCallbacks(): ReaderMenu.MenuListener = readerCallback

    override val readerController: PageLoader2
        get() = readModel


    override fun initViewClick() {
        readModel.setListener(object : PageLoader {
            override fun onChapterListLoaded(chapterList: List<TxtChapter>?) {
                // The seek maximum is the last chapter index. A null list gives 1 - 1 = 0, ten
                // chapters give 9, and an empty list gives -1.
                readerMenuController.setSeekMax((chapterList?.size ?: 1) - 1)
                readerMenuController.setSeekBarEnabled(true)
                // Reading errorBinding here inflates the error stub if it is not inflated yet, and
                // then hides it because a chapter list has arrived.
                errorBinding.root.isVisible = false
            }

            override fun onChapterListUpdated(chapterList: List<TxtChapter>?) {
                BookManager.setChapterList(chapterList)
            }

            override fun onChapterEnd() {
                // Hiding the loading view and resetting the screen-off time happen before the
                // empty-list check, so they run at the end of every chapter.
                viewBinding.pageView.hideLoading()
                updateScreenOffTime(false)

                if (readerController.chapterList.isEmpty()) {
                    return
                }
                //首先先判断是否完结
                if (BookManager.getCurrentBook().isFinish()) {

                    // The flag lives on the view model, so the finish screen opens at most once
                    // per view model even when the last chapter ends again.
                    if (viewModel.finishDialogShown) return
                    viewModel.finishDialogShown = true
                    // The read session is closed before the finish screen is opened. The screen's
                    // result comes back to CallbackAdapter(this, 0).
                    finishReadSession()
                    val bookId = BookManager.getBookId()
                    val route = RouteBuilder.build("/app/bind_fragment")
                    route.postcard?.withString("KEY_FRAGMENT", "/app/fragment_read_finish_book")
                    route.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                    route.postcard?.withString("bookId", bookId)
                    route.navigateForResult(
                        this@ActivityNetReader,
                        CallbackAdapter(this@ActivityNetReader, 0)
                    )
                }


            }


            override fun onChapterChange(pos: Int) {
                errorBinding.root.isVisible = false
                // The seek position and title are set on BookManager.scope, which is not tied to
                // this activity's lifecycle.
                BookManager.scope.launch {
                    readerMenuController.setSeekProgress(pos)
                    readerMenuController.setTitle(readerController.currentChapter?.title)
                }
                // The source lookup runs directly on the callback's thread. When no source is
                // found, showStatement receives null.
                val bookSource =
                    BookManager.detailRepository.loadBookSource(viewModel.openBook.bookId)
                showStatement(bookSource?.sourceName)
            }

            override fun onPageLoaded(pageStyle: PageStyle) {
                bottomPage.applyPageStyle(pageStyle)
            }


            override fun onProgressChanged(percent: String) {
                bottomPage.showProgress(percent)
            }

            // Page count and page position changes are ignored on this screen.
            override fun onPageCountChange(count: Int) {}

            override fun onPageChange(pos: Int) {}
        })



        viewBinding.pageView.setOnPageTouchListener(object : PageTouchListener {
            override fun canTurnPage(): Boolean {
                // Pages turn only while the reader menu is hidden.
                return !isMenuVisible
            }

            override fun onPageTouchUp() {
                resetRead()
            }

            override fun onMenuTouch() {
                //先看是否在听书状态
                if (BookManager.fileStore.isPlaying()) {
                    BookListenDialog(this@ActivityNetReader).show()
                } else {
                    if (viewBinding.pageView.isMenuShowing()) {
                        ReaderSettingsDialog(this@ActivityNetReader).show()
                    } else {
                        hideMenu()
                    }
                }
            }

            // Cancelled touches need no handling here.
            override fun cancel() {

            }

            override fun onSaveTouch() {
                //保存阅读记录
                recordObserver.recordChapter(
                    BookManager.getBookId(), readModel.currentChapter?.cid
                )
                resetRead()
            }
        })
    }

    /**
     * Full screen depends only on readSource being 1.
     */
    override fun isFullScreen() = viewModel.openBook.readSource == 1

    /**
     * Progress reports from the base class go to the same observer that saves records on touch.
     */
    override fun onReadProgress(bookId: String?, chapterId: String?) {
        recordObserver.recordChapter(bookId, chapterId)
    }


    override fun downloadBook(isDesc: Boolean) {
        // A logged-out reader's chapters all fail (BookDownloadTask), so the login comes first.
        if (!UserCenter.isLoggedIn()) return UserCenter.checkLogin(this) { downloadBook(isDesc) }
        // The enqueue runs on the IO dispatcher. closeSession and refreshDownloadState are
        // launched on lifecycleScope's main dispatcher. The closeSession launch is not awaited, so
        // its timing relative to the enqueue is not fixed.
        lifecycleScope.launch(Dispatchers.IO) {
            lifecycleScope.launch {
                this@ActivityNetReader.closeSession()
            }
            val isSuccess = BookManager.getLocalRepository().enqueueDownload(
                BookManager.getBookId(),
                BookManager.getCurrentBook().title,
                if (isDesc) readModel.chapterIndex else 0
            )
            if (isSuccess) {
                ToastUtils2.showToast("已添加到下载列表中")
            } else {
                ToastUtils2.showToast("任务添加失败")
            }
            lifecycleScope.launch {
                // The download state is refreshed only after the enqueue has returned, whether it
                // succeeded or failed.
                refreshDownloadState()
            }
        }
    }


    /**
     * The checks run in order: listen playback, then needAddBookTip, then the stored tip setting,
     * then shelf membership. The first one that applies decides the outcome, and only when all of
     * them pass is the add-to-shelf prompt shown.
     */
    override fun onBackPressed() {
        if (BookManager.fileStore.isPlaying()) {
            // Only the confirm click stops playback, calls resume2 and leaves the screen.
            showConfirmDialogForActivity(
                this,
                message = localizeText("是否要退出播放？"),
                confirmClick = {
                    BookManager.fileStore.stop()
                    BookManager.fileStore.resume2()
                    super.onBackPressed()
                }
            )
            return
        }
        if (!viewModel.needAddBookTip) {
            super.onBackPressed()
            return
        }
        // The setting defaults to true, so when it has never been stored the tip is still shown.
        if (!CacheStores.settings.getBoolean("KEY_SHOW_ADD_BOOK_TIP", true)) {
            super.onBackPressed()
            return
        }
        if (viewModel.openBook.isInShelf) {
            super.onBackPressed()
            return
        }
        val string = getString(R.string.xb_xihuanjiujiarushujia)
        // Cancel leaves the screen. Confirm only calls addBookToShelf, so any exit after the book
        // is added is left to that method.
        showConfirmDialogForActivity(
            this,
            message = string,
            cancelClick = {
                super.onBackPressed()
            },
            confirmClick = {
                lifecycleScope.launch {
                    addBookToShelf(this@ActivityNetReader)
                }
            }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从 Intent 解析书籍信息
        val intentBook = intent.takeIf { it.hasExtra("KEY_BOOK") }
            ?.getParcelableExtra<OpenBook>("KEY_BOOK")

        // When the intent has no KEY_BOOK, viewModel.openBook and BookManager.currentBook keep
        // their previous values.
        intentBook?.let {
            viewModel.openBook = it
            // 同步到 CocoBookData
            val coco = CocoBookData().apply {
                bookId = viewModel.openBook.bookId
                title = viewModel.openBook.bookName
                lastReadChapter = viewModel.openBook.lastReadChapter
                // A null lastReadTime is stored as an empty string.
                lastRead = viewModel.openBook.lastReadTime ?: ""
                lastReadChapterId = viewModel.openBook.lastReadChapterId
                lastReadSourceId = viewModel.openBook.lastReadSourceId
            }
            // This has to happen before readModel is first touched, because the lazy page turner
            // reads the current book when it is created.
            BookManager.currentBook = coco
        }

        // When no book is available, the screen finishes before setContentView, so no layout is
        // set.
        if (viewModel.openBook == null) {
            finish()
            return
        }
        setContentView(viewBinding.root)
    }


    override fun onFirstStart() {
        super.onFirstStart()

        lifecycle.addObserver(ReadTimeObserver())
        // Registering recordObserver also creates readModel, so BookManager.openBook below
        // receives the same page turner.
        lifecycle.addObserver(recordObserver)

        BookManager.openBook(readModel)

        lifecycleScope.launch {
            val bookId = BookManager.getBookId()
            // The key is the book id followed by "book_read_record". For example, id "42" gives
            // "42book_read_record", and a null id gives "nullbook_read_record".
            val key = bookId + "book_read_record"
            val isSaved = CacheStores.bookDetail.contains2(key)
            if (!isSaved) {
                // The base URL is fetched and cached in CacheUrl only when the cached value is
                // empty. The request sends book_main_id, with "" for a null id, and type "1".
                val result = InputUtils.buildRequest(
                    StringBuilder(),
                    if (CacheUrl.baseUrl.isEmpty()) CacheUrl.getBaseUrl().also {
                        CacheUrl.baseUrl = it
                    } else CacheUrl.baseUrl,
                    "v1/book_read/down_read_book",
                    RequestSpecDefaults
                ).addQuery(
                    "book_main_id", BookManager.getBookId() ?: ""
                ).addQuery(
                    "type", "1"
                ).parseEmpty().execute { }
                // The key is written only when the result is non-null. With a null result the
                // request is sent again on the next first start.
                result?.let {
                    val bookId2 = BookManager.getBookId()
                    CacheStores.bookDetail.putString(
                        bookId2 + "book_read_record", bookId2
                    )
                }
            }
            // The details are fetched on every first start, whether or not the read record was
            // already saved. Missing fields overwrite the current book's values with empty
            // strings.
            DraraTorApi.fetchBookDetail(BookManager.getBookId(), false).execute { }
                ?.let { detail ->
                    BookManager.getCurrentBook().apply {
                        finishType = detail.bookInfo?.finishType ?: ""
                        cover = detail.bookInfo?.cover ?: ""
                        title = detail.bookInfo?.title ?: ""
                        author = detail.bookInfo?.author ?: ""
                    }
                    ReadRecordReporter.report(
                        detail.bookInfo?.sourceId ?: "", detail.bookInfo?.title, detail.bookInfo?.cover
                    )
                    // 用新数据刷新抽屉 UI
                    drawerController.bindBookInfo()
                }
        }



        // This coroutine runs independently of the one above. It sets last_read_date to the server
        // time on every shelf row whose book_main_id matches, and then marks the server store as
        // changed.
        lifecycleScope.launch {
            val bookId = BookManager.getBookId()
            val updateTime = ContentValues().apply {
                put(
                    "last_read_date", ServerBookStoreManager.getCurrentServerTimeString()
                )
            }
            LitePal.updateAll(
                ServerBookShelf::class.java,
                updateTime,
                "book_main_id = ?",
                bookId
            )
            ServerBookStoreManager.setDataChanged(true)
        }
    }


    companion object {
        const val DEFAULT_CHAPTER_INDEX = 0
    }
}
