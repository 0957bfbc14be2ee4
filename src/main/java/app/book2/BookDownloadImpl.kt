/*
 * Keeps the app's book download tasks as one shared list and enforces a configurable limit on how
 * many run at once. The list is rebuilt from the LitePal tables in the background by initTaskList.
 * Download and web-book calls either re-queue an existing task or save a new TableBook and put its
 * task at the front of the list. startTask and startPendingTasks apply the limit under the
 * instance lock, and delete, pause and retry free or refill slots by calling back into them.
 */
package app.book2

import com.mileno.book.R
import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.manager.ReaderManager2
import com.frame.reader.manager.download.TableBook
import com.frame.reader.manager.download.TableChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import app.ui.ToastUtils2 as ToastUtils
import app.cache3.CacheStores
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal
import app.util5.ResUtils
import app.download.BookDownloadTask
import app.download.DeleteBookCallback
import app.download.DownloadCallback
import app.download.DownloadState
import app.download.RetryCallback
import t4.BookDownload
import java.util.concurrent.CopyOnWriteArrayList

class BookDownloadImpl : BookDownload {

    /**
     * Copy-on-write, so the loops and filters here see a snapshot and never fail while other
     * threads add or remove tasks.
     */
    val downloadTasks = CopyOnWriteArrayList<BookDownloadTask>()

    override var callback: DownloadCallback? = null

    companion object {
        /**
         * Created once, on first access, under a lock.
         */
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BookDownloadImpl() }
    }

    override fun getDownloadedBooks(): List<TableBook> {
        val tasks = ArrayList<TableBook>()
        for (task in downloadTasks) {
            tasks.add(task.book)
        }
        return tasks
    }

    /**
     * True only when a task exists for the id, its state is Finish, and the download store also
     * holds the book.
     */
    override fun isDownloadComplete(bookId: String?): Boolean {
        if (!bookId.isNullOrEmpty()) {
            val state = getDownloadState(bookId)
            if (state != null) {
                val isInStorage = ReaderManager.downloadStore().hasBook(bookId!!)
                if (isInStorage && state == DownloadState.Finish) return true
            }
        }
        return false
    }

    /**
     * Runs on IO and returns at once, so findTask can return null for saved books until this
     * coroutine has finished. A book saved as downloading is set to paused before its task is
     * added, so no task starts out as downloading.
     */
    override fun initTaskList() {
        ReaderManager.scope.launch(Dispatchers.IO) {
            val dbBooks = ArrayList<TableBook>()
            val books = LitePal.findAll(TableBook::class.java)
            if (books != null) {
                dbBooks.addAll(books)
            }
            for (book in dbBooks) {
                if (book.isDownloading()) {
                    book.setPause()
                }
                // Each book gets its own chapters, loaded by bookId into a copy-on-write list.
                book.chapterList = CopyOnWriteArrayList(LitePal.where("bookId = ?", book.bookId).find(TableChapter::class.java))
                downloadTasks.add(BookDownloadTask(book.bookId, book, book.isWebBook()))
            }
        }
    }

    override suspend fun downloadBooks(books: List<Pair<String, String>>): Boolean {
        for ((bookId, bookName) in books) {
            downloadBook(bookId, bookName, 0)
        }
        return true
    }

    override suspend fun downloadBookAsync(bookId: String, bookName: String): Boolean {
        return downloadBook(bookId, bookName, 0)
    }

    /**
     * Returns true even when startTask refuses a slot and shows its toast. Null or empty id or
     * name returns false. A new task is not started directly: startPendingTasks starts it only if
     * its book is pending and a slot is free.
     */
    override suspend fun downloadBook(bookId: String?, bookName: String?, tailCount: Int): Boolean {
        if (bookId.isNullOrEmpty() || bookName.isNullOrEmpty()) return false
        val task = findTask(bookId)
        if (task != null) {
            if (task.book.isDownloading()) return true
            task.markPending(tailCount)
            startTask(task)
            return true
        }

        val newTask = createDownloadTask(bookId, bookName, tailCount)
        if (newTask != null) {
            startPendingTasks()
            return true
        }
        return false
    }

    override suspend fun downloadWebBooks(books: List<WebBookBean>): Boolean {
        for (book in books) {
            addWebBookAt(book, 0)
        }
        return true
    }

    override suspend fun addWebBook(book: WebBookBean): Boolean {
        return addWebBookAt(book, 0)
    }

    /**
     * Works like downloadBook, but a new web book is saved with the shelf channel string as its
     * source. The search bean is cached under "web_<id>_detail" before the save, so the entry
     * stays even if the save fails.
     */
    override suspend fun addWebBookAt(book: WebBookBean?, tailCount: Int): Boolean {
        if (book == null || book.bookId.isEmpty() || book.bookName.isEmpty()) return false

        val task = findTask(book.bookId)
        if (task != null) {
            if (!task.book.isDownloading()) {
                task.markPending(tailCount)
                startTask(task)
            }
            return true
        }

        val newBook = TableBook(book.bookId, book.bookName, ResUtils.getString(R.string.source_book_channel_shelf), 0, CopyOnWriteArrayList(), tailCount, "1")
        CacheStores.getBookDetail().put("web_${book.bookId}_detail", book)
        val newTask = if (newBook.save()) {
            BookDownloadTask(book.bookId, newBook, true).also {
                downloadTasks.add(0, it)
            }
        } else null
        if (newTask != null) {
            startPendingTasks()
            return true
        }
        return false
    }

    /**
     * Returns true without acting when the book already reports downloading. Otherwise it returns
     * false with a toast when the downloading count has reached KEY_DOWNLOAD_COUNT (default 2).
     */
    @Synchronized
    fun startTask(downloadTask: BookDownloadTask): Boolean {
        if (downloadTask.book.isDownloading()) return true
        val currentDownloadingCount = downloadTasks.count { it.book.isDownloading() }
        val downloadCount = CacheStores.getConfig().getInt("KEY_DOWNLOAD_COUNT", 2)
        if (currentDownloadingCount >= downloadCount) {
            ToastUtils.show(R.string.download_count_hint)
            return false
        }
        downloadTask.start()
        return true
    }

    /**
     * Falls back to a fixed source name when no source is found for the id. The task is listed
     * only if the book row saves.
     */
    suspend fun createDownloadTask(bookId: String, bookName: String, tailCount: Int): BookDownloadTask? {
        val source = ReaderManager.sourceStore().findSource(bookId)
        val sourceName = source?.name ?: "未知书源"
        val newBook = TableBook(bookId, bookName, sourceName, 0, CopyOnWriteArrayList(), tailCount, "0")
        return if (newBook.save()) {
            val newTask = BookDownloadTask(bookId, newBook, false)
            downloadTasks.add(0, newTask)
            newTask
        } else null
    }

    /**
     * onStart is launched on the scope while the work runs on IO, so onStart is not guaranteed to
     * run before the deletion. A missing task counts as success. startPendingTasks runs in every
     * case, so a freed slot can go to a waiting book.
     */
    override fun deleteBook(bookId: String, callback: DeleteBookCallback?) {
        ReaderManager.scope.launch { callback?.onStart() }
        ReaderManager.scope.launch(Dispatchers.IO) {
            val currentTask = findTask(bookId)
            if (currentTask != null) {
                val state = currentTask.delete()
                if (state) {
                    downloadTasks.remove(currentTask)
                    ReaderManager.scope.launch { callback?.onSuccess() }
                } else {
                    ReaderManager.scope.launch { callback?.onFailure() }
                }
            } else {
                ReaderManager.scope.launch { callback?.onSuccess() }
            }
            startPendingTasks()
        }
    }

    /**
     * Each task's delete result is ignored. The list is cleared before the table rows are removed
     * in one transaction.
     */
    override suspend fun deleteAllBooks() {
        try {
            for (task in downloadTasks) {
                task.delete()
            }
            downloadTasks.clear()
            //删除所有下载记录
            LitePal.beginTransaction()
            LitePal.deleteAll(TableChapter::class.java)
            LitePal.deleteAll(TableBook::class.java)
            LitePal.setTransactionSuccessful()

            //清空下载存储
            ReaderManager.downloadStore().clearAll()
        } finally {
            LitePal.endTransaction()
        }
    }

    /**
     * Toggles the task. A paused book is started. A downloading, unfinished book is paused and its
     * job is cancelled, which frees a slot for startPendingTasks. The state is checked again
     * inside the lock, because it may change after the first unlocked look. startTask and
     * startPendingTasks are also synchronized on this, and the monitor is reentrant, so calling
     * them here does not deadlock.
     */
    override fun pauseBook(bookId: String) {
        val task = findTask(bookId)
        if (task != null) {
            when {
                task.book.isPause() -> {
                    synchronized(this) {
                        val findTask = findTask(bookId)
                        if (findTask != null && findTask.book.isPause()) {
                            startTask(findTask)
                        }
                    }
                }
                task.book.isDownloading() -> {
                    synchronized(this) {
                        val findTask = findTask(bookId)
                        if (findTask != null && findTask.book.isDownloading()) {
                            if (!findTask.book.isFinish()) {
                                findTask.pause()
                                findTask.job?.cancel()
                                findTask.job = null
                            }
                            startPendingTasks()
                        }
                    }

                }
            }
        }
    }

    /**
     * An errored book is marked pending from its current chapterIndex and then started. For a
     * finished book, chapter rows with state 2 are set back to 0 and the task is paused first,
     * because startTask returns early for a book that still reports downloading. onRetryEnd is
     * launched whether or not a task was found.
     */
    override fun retryBook(bookId: String, retryCallback: RetryCallback) {
        ReaderManager.scope.launch(Dispatchers.IO) {
            ReaderManager.scope.launch { retryCallback.onRetryStart() }
            val currentTask = findTask(bookId)
            if (currentTask != null) {
                if (currentTask.book.isError()) {
                    currentTask.markPending(currentTask.book.chapterIndex)
                    startTask(currentTask)
                    ReaderManager.scope.launch { callback?.onRetry(bookId) }
                } else if (currentTask.book.isFinish()) {
                    LitePal.where("bookId = ? and state = ?", bookId, 2.toString())
                        .find(TableChapter::class.java).forEach {
                            it.state = 0
                            it.update()
                        }
                    currentTask.pause()
                    ReaderManager.scope.launch { callback?.onRetry(bookId) }
                    startTask(currentTask)
                }
            }
            ReaderManager.scope.launch { retryCallback.onRetryEnd() }
        }
    }

    fun findTask(bookId: String): BookDownloadTask? {
        return downloadTasks.find { task -> task.bookId == bookId }
    }

    /**
     * Example: with a limit of 2, one download running and three pending, slots is 1, so only the
     * first pending task in list order starts. New tasks are added at index 0, so the newest
     * waiting book is picked first.
     */
    @Synchronized
    override fun startPendingTasks() {
        val pendingTasks = downloadTasks.filter { it.book.isPending() }
        if (pendingTasks.isEmpty()) return
        val downloadCount = CacheStores.getConfig().getInt("KEY_DOWNLOAD_COUNT", 2)
        val currentDownloadingCount = downloadTasks.count { it.book.isDownloading() }
        if (currentDownloadingCount >= downloadCount) return
        val slots = downloadCount - currentDownloadingCount
        for (i in 0 until slots) {
            val task = pendingTasks.getOrNull(i) ?: break
            task.start()
        }
    }

    override fun isAnyDownloading(): Boolean {
        return downloadTasks.any { it.book.isDownloading() }
    }

    /**
     * Same checks as isDownloadComplete, but the storage lookup goes through ReaderManager2.
     */
    override fun isBookDownloaded(bookId: String?): Boolean {
        if (!bookId.isNullOrEmpty()) {
            val state = getDownloadState(bookId)
            if (state != null) {
                val isInStorage = ReaderManager2.downloadStore().hasBook(bookId!!)
                if (isInStorage && state == DownloadState.Finish) return true
            }
        }
        return false
    }

    /**
     * Null when the id is empty or no task has it in memory, even if a row for it exists in the
     * database.
     */
    fun getDownloadState(bookId: String?): DownloadState? {
        if (bookId.isNullOrEmpty()) return null
        val task = findTask(bookId)
        if (task != null) {
            return task.book.downloadState
        }
        return null
    }
}
