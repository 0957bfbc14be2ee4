/*
 * Keeps the open book and drives its reading session: opening it, finding where to resume,
 * switching chapter sources, caching chapters in the background and saving progress. Most actions
 * branch on currentBook: local files, web books (handed to BookWebManager), or other books served
 * through the repositories. The pendingKeys set, loadJob and chapterInfoJob hold state between
 * calls. openBook clears that state and starts a fresh load, and loadChapterInfo then fills the
 * chapter cache. currentBook must be set before these calls; otherwise they work on an empty
 * CocoBookData.
 */
package com.frame.reader.manager

import android.os.SystemClock
import android.view.animation.AnimationUtils
import core.AppContext
import app.cache3.RefreshBookStoreTask
import com.frame.reader.R
import com.frame.reader.bean.CocoBookData
import com.frame.reader.manager.netimpl.BookChapterProviderImpl
import com.frame.reader.manager.netimpl.BookSourceProviderImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.cache.LocalBookDetail
import com.mileno.book.common.cache.LocalBookReadHistory
import app.info.CrashReporter
import event.ReaderStateEvent as BookOpenSuccess
import readerevent.ReaderTipEvent as BookOpenFailed
import event.DispatcherEvent as ChapterLoadFailed
import event.TaggedEvent as ChapterLoadSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.listen.BookListen
import app.listen.ListenController
import app.logging3.AppLogger
import app.book2.BookChapterData
import app.book2.BookSource
import app.book2.ReaderSettings
import app.net.ServerTime
import app.usercenter.UserCenter
import org.litepal.LitePal
import app.book.PageLoader2
import app.reader.TxtChapter
import reader.download.netimpl.BookDownloadImpl
import repository.ProgressRepositoryImpl
import text.toDisplayText
import text.toMatchText
import util.toTimeMillis
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArraySet
import java.util.regex.Pattern

object BookManager {
    /**
     * Launches default to the main dispatcher, so disk and network work here switches to
     * Dispatchers.IO explicitly.
     */
    val scope = MainScope()

    /**
     * Holds the chapters now being cached, keyed as bookId followed directly by chapterId with no
     * separator. A key is added before a download, removed on failure or deletion, and cleared
     * when a non-local book opens. The concurrent set lets the IO coroutine and callers on other
     * threads use it together.
     */
    val pendingKeys by lazy { CopyOnWriteArraySet<String>() }
    val progressRepository by lazy { ProgressRepositoryImpl.instance }
    val detailRepository by lazy { BookSourceProviderImpl.instance }
    val bookRepository by lazy { BookChapterProviderImpl.instance }
    val localRepository by BookDownloadImpl.instance
    /**
     * Renames the getter for Java callers so it does not clash with the getCurrentBook() function
     * below.
     */
    @get:JvmName("currentBookOrNull")
    var currentBook: CocoBookData? = null
    val fileStore: ListenController by BookListen.lazyInstance
    /**
     * Each animation is loaded once from the application context and shared; its duration is
     * forced to 300 ms whatever the resource says.
     */
    val slideInAnimation by lazy {
        val animation = AnimationUtils.loadAnimation(AppContext.application, R.anim.slide_in_right)
        animation.setDuration(300)
        animation
    }

    val slideOutAnimation by lazy {
        val animation = AnimationUtils.loadAnimation(AppContext.application, R.anim.slide_out_right)
        animation.setDuration(300)
        animation
    }

    // 进入动画
    val enterAnimation by lazy {
        val animation = AnimationUtils.loadAnimation(AppContext.application, R.anim.anim_alpha_in)
        animation.setDuration(300)
        animation
    }

    // 退出动画
    val exitAnimation by lazy {
        val animation = AnimationUtils.loadAnimation(AppContext.application, R.anim.anim_alpha_out)
        animation.setDuration(300)
        animation
    }
    // 阅读菜单的进出动画
    val topInAnim by lazy { AnimationUtils.loadAnimation(AppContext.application, R.anim.anim_enter_top) }
    val topOutAnim by lazy { AnimationUtils.loadAnimation(AppContext.application, R.anim.anim_exit_top) }
    val bottomInAnim by lazy { AnimationUtils.loadAnimation(AppContext.application, R.anim.anim_enter_bottom) }
    val bottomOutAnim by lazy { AnimationUtils.loadAnimation(AppContext.application, R.anim.anim_exit_bottom) }
    /**
     * Replaced on every openBook of a non-local book, after the previous load is cancelled.
     */
    private var loadJob: Job? = null
    /**
     * Set by loadChapterInfo and cancelled by openBook, so caching for a previous book stops.
     */
    var chapterInfoJob: Job? = null
    /**
     * Returns -1 when nothing matches. A match on the saved chapter id is used first, but only
     * when both the id and the source id are set. The saved title overrides that match only when
     * the book's lastRead time is more than 5000 ms later than the local progress timestamp.
     * Example: lastRead 100000 and a local timestamp of 90000 gives 100000 > 95000, so the title
     * match wins, even if it is -1.
     */
    fun findLastReadIndex(chapters: List<BookChapterData>?): Int {
        val bookId = getBookId()
        var index = -1
        val id = getCurrentBook().lastReadChapterId
        val sourceId = getCurrentBook().lastReadSourceId
        val idNotNull = !id.isNullOrEmpty() && !sourceId.isNullOrEmpty()
        if (idNotNull) {
            // A null chapter list yields 0 here, not -1.
            index = chapters?.indexOfFirst { it.chapterId == id } ?: 0
        }
        val lastTitle = currentBook?.lastReadChapter ?: ""
        if (lastTitle.isNotEmpty()) {
            val lastReadTime = currentBook?.lastRead
            val progress = progressRepository.getSettings(bookId)
            if (!lastReadTime.isNullOrEmpty()) {
                val serverTimeInMillis = lastReadTime.toTimeMillis()
                // The book's last-read time is newer than the saved progress: locate the chapter by its title
                if (serverTimeInMillis > progress.timestamp + 5000) {
                    index = indexOfChapter(lastTitle, chapters)
                }
            }
        }
        return index
    }

    /**
     * Loads the chapter list for the new source and replaces the loader's chapters in place. The
     * given chapterId is matched against chapter titles. If that fails, chapterIndex is used when
     * it is in range; otherwise the result is 0. Example: 10 chapters, chapterIndex 12 and no
     * title match gives 0. A null or empty list returns -1 and leaves the loader untouched.
     */
    suspend fun changeSource(bookSource: BookSource, loader: PageLoader2, chapterId: String, chapterIndex: Int): Int {
        var index = -1
        val newChapters = bookRepository.getChapterList(getBookId(), bookSource)
        if (!newChapters.isNullOrEmpty()) {
            index = indexOfChapter(chapterId, newChapters)
            val chapterEntities = newChapters.map { it.toChapterEntity() }
            loader.chapters.clear()
            loader.chapters.addAll(chapterEntities)
            if (index == -1) {
                if (chapterIndex >= 0 && chapterIndex < newChapters.size) {
                    index = chapterIndex
                }
            }
            // Turns -1 (out-of-range fallback) into the first chapter.
            if (index <= 0) {
                index = 0
            }
        }
        return index
    }

    /**
     * Both branches drop the pending key, so a later loadChapterInfo can cache the chapter again.
     * A null id is written as the text "null" in that key.
     */
    fun deleteChapter(bookId: String?, chapterId: String?): Boolean {
        if (currentBook?.isWebBook == true) {
            val isSuccess = BookWebManager.getApi().deleteChapter(bookId ?: "", chapterId ?: "")
            pendingKeys.remove("${bookId}${chapterId}")
            return isSuccess
        } else {
            val isSuccess = bookRepository.deleteChapter(bookId ?: "", chapterId)
            pendingKeys.remove("${bookId}${chapterId}")
            return isSuccess
        }
    }

    /**
     * Tries an exact title match first. Only if that fails does it compare normalized titles, so
     * numbering and punctuation differences between sources still match.
     */
    fun indexOfChapter(chapterId: String, chapters: List<BookChapterData>?): Int {
        if (chapters.isNullOrEmpty()) return -1
        var index =
            chapters.indexOfFirst { it.toChapterEntity().title == chapterId }
        if (index != -1) return index
        val normalized = normalizeTitle(chapterId)
        index = chapters.indexOfFirst { normalizeTitle(it.toChapterEntity().title) == normalized }
        return index
    }

    /**
     * When no book is set, this returns a new empty object on each call, so writes to it are lost.
     */
    fun getCurrentBook() = currentBook ?: CocoBookData()
    fun getBookId() = getCurrentBook().bookId
    /**
     * Returns an empty string when the book has no stored source.
     */
    fun getSourceName(): String {
        val sourceName = detailRepository.loadBookSource(getBookId())?.name ?: ""
        return sourceName
    }
    /**
     * fileStore is told about the book change before any branch runs.
     */
    fun openBook(pageLoader: PageLoader2) {
        fileStore.onBookChange(getBookId())
        // Local books are not loaded here; only the file's existence decides which event is
        // posted.
        if (currentBook?.isLocal == true) {
            val localCached = currentBook?.localBook?.exists() == true
            if (localCached) {
                LiveEventBus.get(BookOpenSuccess::class.java).post(BookOpenSuccess())
            } else {
                LiveEventBus.get(BookOpenFailed::class.java)
                    .post(BookOpenFailed("打开失败，文件不存在".toDisplayText()))
            }
        } else if (currentBook?.isWebBook == true) {
            // Stops the previous book's caching and clears its keys before the new load starts, so
            // stale downloads are not skipped or reported.
            pendingKeys.clear()
            chapterInfoJob?.cancel()
            loadJob?.cancel()
            loadJob = scope.launch(Dispatchers.IO) { loadWebBookData(pageLoader) }
        } else {
            pendingKeys.clear()
            chapterInfoJob?.cancel()
            loadJob?.cancel()
            loadJob = scope.launch(Dispatchers.IO) { pageLoader.loadNetBookData() }
        }
    }

    /**
     * Chapters already on disk or already pending are skipped. A key is added before cacheChapter,
     * so overlapping jobs do not download the same chapter twice. On success the key stays; on
     * failure it is removed so the chapter can be retried. Success and failure events carry the
     * chapterId and are posted only when it is non-empty.
     */
    fun loadChapterInfo(chapters: MutableList<TxtChapter>?) {
        if (currentBook?.isWebBook == true) {
            BookWebManager.loadChapterInfo(chapters)
        } else {
            chapterInfoJob = scope.launch(Dispatchers.IO) {
                chapters?.forEach {
                    // return@forEach skips a single item, but every later item repeats this check,
                    // so a cancelled job does no more work.
                    if (!isActive) return@forEach
                    val isCached = bookRepository.isChapterDownloaded(it?.bookId ?: "", it?.chapterId ?: "")
                    if (!isCached) {
                        val chapterKey = "${it?.bookId}${it?.chapterId}"
                        if (pendingKeys.contains(chapterKey)) return@forEach
                        pendingKeys.add(chapterKey)
                        val result = bookRepository.cacheChapter(it)
                        if (result) {
                            if (it?.chapterId.isNullOrEmpty().not()) {
                                LiveEventBus.get(ChapterLoadSuccess::class.java)
                                    .post(ChapterLoadSuccess(it?.chapterId ?: ""))
                            }
                        } else {
                            if (it?.chapterId.isNullOrEmpty().not()) {
                                LiveEventBus.get(ChapterLoadFailed::class.java)
                                    .post(ChapterLoadFailed(it?.chapterId ?: ""))
                            }
                            pendingKeys.remove(chapterKey)
                        }
                    }
                }
            }
        }
    }

    /**
     * The page loaded from the saved settings and the time stored with them drive
     * findLastReadIndex. A database lookup that throws is logged or ignored, and that record's
     * update is then skipped.
     */
    fun saveReadProgress(
        bookId: String?,
        chapter: Int,
        page: Int,
        readTitle: String,
        chapterCount: Int
    ) {
        if (currentBook?.isWebBook == true) {
            BookWebManager.saveReadRecord(bookId, chapter, page)
            if (readTitle.isNotEmpty()) {
                var history: LocalBookReadHistory? = null
                try {
                    history = LitePal.where("bookId = ?", bookId)
                        .findFirst(LocalBookReadHistory::class.java)
                } catch (e: Exception) {
                    AppLogger.xbBookLog.error(CrashReporter.buildReport(e))
                }
                if (history != null) {
                    history.read_chapter = readTitle
                    history.refresh()
                }
            }
        } else {
            if (bookId != null) {
                // Use the server-aligned clock once an offset is known
                val serverNow = ServerTime.serverTimeMillis
                val timestamp = if (serverNow > 0) {
                    SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync + serverNow
                } else {
                    System.currentTimeMillis()
                }
                val settings = ReaderSettings(
                    bookId = bookId,
                    chapter = chapter,
                    page = page,
                    timestamp = timestamp
                )
                progressRepository.save(settings)
                var localBook: LocalBookDetail? = null
                try {
                    localBook = LitePal.where("bookId = ?", bookId)
                        .findFirst(LocalBookDetail::class.java)
                } catch (e: Exception) {}
                if (localBook != null) {
                    // chapter is zero-based. A chapterCount of 0 leaves the percent unchanged, but
                    // the record is still refreshed.
                    if (chapterCount == 0) {
                    } else if (chapter + 1 >= chapterCount) {
                        localBook.readPercent = "100%"
                    } else {
                        val percent =
                            BigDecimal(chapter + 1).multiply(BigDecimal(100))
                                .divide(
                                    BigDecimal(chapterCount),
                                    2,
                                    RoundingMode.DOWN
                                )
                        localBook.readPercent = percent.toDouble().toString() + "%"
                    }
                    localBook.refresh()
                    // Runs on the main dispatcher after the local record is saved.
                    scope.launch { RefreshBookStoreTask.refresh() }
                }

                // The title is stored on the book record only for non-VIP users; the history
                // record below is updated for every user.
                if (!UserCenter.isVip() && readTitle.isNotEmpty()) {
                    var localBook2: LocalBookDetail? = null
                    try {
                        localBook2 = LitePal.where("bookId = ?", bookId)
                            .findFirst(LocalBookDetail::class.java)
                    } catch (e: Exception) {
                    }
                    if (localBook2 != null) {
                        localBook2.lastReadChapter = readTitle
                        localBook2.refresh()
                    }
                }
                if (readTitle.isNotEmpty()) {
                    var history: LocalBookReadHistory? = null

                    try {
                        history = LitePal.where("bookId = ?", bookId)
                            .findFirst(LocalBookReadHistory::class.java)

                    } catch (e: Exception) {
                        AppLogger.xbBookLog.error(CrashReporter.buildReport(e))
                    }
                    if (history != null) {
                        history.read_chapter = readTitle
                        history.refresh()
                    }
                }
            }
        }
    }


    // Strips chapter numbering and punctuation so titles from different sources can be matched
    private fun normalizeTitle(name: String): String {
        // Removes an optional 正文 prefix with a digit chapter marker. Example: "第12章 开始！" becomes "
        // 开始！", and the last pattern then strips the space and the punctuation.
        var temp = Pattern.compile("(正文 *)?第\\d*章").matcher(name).replaceAll("")
        temp = Pattern.compile("正文 *第[\\u4e00-\\u9fa5]*章").matcher(temp).replaceAll("")
        temp = Pattern.compile("第[\\u4e00-\\u9fa5]*章").matcher(temp).replaceAll("")
        // Keeps only CJK characters, Latin letters and digits, so spacing and punctuation cannot
        // break a match.
        temp = Pattern.compile("[^\\u4e00-\\u9fa5^a-z^A-Z^0-9]").matcher(temp).replaceAll("")
        return temp.toMatchText()
    }
}
