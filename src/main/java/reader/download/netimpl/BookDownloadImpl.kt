/*
 * Manages book download tasks in memory, backed by TableBook and TableChapter rows stored through
 * LitePal, and caps how many books download at once by the "KEY_DOWNLOAD_COUNT" setting (default
 * 2). A request for a book first looks for an existing task. If one exists, it is set pending and
 * goes through tryStartTask. Otherwise a new TableBook is saved and its task is put at the front
 * of downloadList, and startPendingDownloads fills the free slots. Pause, retry and delete change
 * one task's state, and pause and delete then call startPendingDownloads to use the freed slots.
 * initTaskList reloads saved books into downloadList in the background.
 */
package reader.download.netimpl

import app.cache3.CacheStores
import com.frame.reader.R
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.BookWebManager
import com.frame.reader.manager.download.TableBook
import com.frame.reader.manager.download.TableChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import app.download.BookDownloadTask
import app.download.DownloadCallback
import app.download.DownloadCallback2
import app.download.DownloadListener
import app.download.DownloadState
import downloader.BookDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal
import app.book2.BookSource
import app.ui.ToastUtils2
import com.blankj.utilcode.util.StringUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The constructor is private, so callers reach the single shared object through instance.
 */
class BookDownloadImpl private constructor() : BookDownloader {

    private var callback: DownloadListener? = null
    /**
     * CopyOnWriteArrayList lets IO coroutines iterate this list while other calls add or remove
     * tasks. Each iteration sees a snapshot.
     */
    private val downloadList = CopyOnWriteArrayList<BookDownloadTask>()

    companion object {
        // SYNCHRONIZED lazy builds the object once, even when several threads read instance.value
        // first.
        val instance: Lazy<BookDownloadImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BookDownloadImpl() }
    }

    /**
     * 创建下载任务
     */
    private suspend fun createDownloadTask(bookId: String, bookName: String, chapterIndex: Int): BookDownloadTask? {
        val detailRepository = BookManager.detailRepository
        val sourceApi: BookSource? = detailRepository.findBookSource(bookId)
        // If no book source is found, a fixed fallback name is stored instead, so the row still
        // saves.
        val bsName = sourceApi?.name ?: "未知书源"
        val tableBook = TableBook(
            bookId, bookName, bsName, 3,
            CopyOnWriteArrayList(), chapterIndex, "0", 0
        )
        //保存失败
        if (!tableBook.save()) {
            // When the row fails to save, no task is added, and downloadBook returns false.
            return null
        }
        val task = BookDownloadTask(bookId, tableBook, false)
        // Inserting at index 0 puts the newest book first in the pending order used by
        // startPendingDownloads.
        downloadList.add(0, task)
        return task
    }

    /**
     * 查找任务
     */
    private fun findTask(bookId: String?): BookDownloadTask? {
        // Returns null when no task has this id.
        return downloadList.firstOrNull { it.bookId == bookId }
    }

    /**
     * 获取书籍状态
     */
    fun getDownloadState(bookId: String?): DownloadState? {
        // Returns null for an empty id and for a book that has no task.
        if (bookId.isNullOrEmpty()) return null
        return findTask(bookId)?.book?.downloadState
    }

    override fun startPendingDownloads() {
        // Locks on this, like tryStartTask and pauseBook, so counting running tasks and starting
        // new ones cannot interleave with those calls.
        synchronized(lock = this) {
            val pendingBooks = downloadList.filter { it.book.isPending }
            if (pendingBooks.isEmpty()) return
            val config = CacheStores.config
            // The limit is read on every call, so a changed setting applies from the next call.
            val maxDownload = config.getInt("KEY_DOWNLOAD_COUNT", 2)
            val currentDownloading = downloadList.count { it.book.isDownloading }
            // 检查是否还能启动更多下载
            if (currentDownloading >= maxDownload) return
            // 计算还能启动多少个下载
            val remaining = maxDownload - currentDownloading

            // 启动待下载的书籍
            repeat(remaining) { index ->
                pendingBooks.getOrNull(index)?.start()
            }
        }
    }

    override fun setCallback(callback: DownloadListener?) {
        this.callback = callback
    }

    override fun getCallback(): DownloadListener? = callback

    override fun getAllBooks(): List<TableBook> {
        // Returns the books in list order, newest-created first.
        return downloadList.map { it.book }
    }

    /**
     * 下载单本书
     */
    override suspend fun downloadBook(bookId: String?, bookName: String?, chapterIndex: Int): Boolean {
        if (bookId.isNullOrEmpty() || bookName.isNullOrEmpty()) return false

        // 检查任务是否存在
        val existingTask = findTask(bookId)
        // An existing task that is already downloading is left alone. Otherwise it restarts from
        // chapterIndex. The result is true even when tryStartTask refuses because of the limit.
        if (existingTask != null) {
            //如果任务正在下载
            if (existingTask.book.isDownloading) return true
            //通知该任务未下载状态
            existingTask.notifyPending(chapterIndex)
            //尝试开始下载，取决于当前下载书本是否超过最大下载数
            tryStartTask(existingTask)
        } else {
            // 创建新任务
            val func = createDownloadTask(bookId, bookName, chapterIndex)
            if (func != null) {
                // A new task is not started directly. startPendingDownloads decides whether a slot
                // is free.
                startPendingDownloads()
                return true
            }
            return false
        }
        return true
    }

    /**
     * 从第一章下载单本书
     */
    override suspend fun downloadBookById(bookId: String, bookName: String): Boolean {
        val downloadBook = downloadBook(bookId, bookName, 0)
        return downloadBook
    }

    /**
     * 删除所有书籍
     */
    override suspend fun deleteAllBook() {
        try {
            // Each task's own delete runs before the list is cleared and before all chapter and
            // book rows are removed in one transaction.
            downloadList.forEach { task ->
                task.delete()
            }
            downloadList.clear()
            LitePal.beginTransaction()
            LitePal.deleteAll(TableChapter::class.java)
            LitePal.deleteAll(TableBook::class.java)
            LitePal.setTransactionSuccessful()
            BookManager.bookRepository.clearBooks()
        } finally {
            // endTransaction runs in finally, so the transaction is closed even if a delete or
            // clearBooks throws.
            LitePal.endTransaction()
        }
    }

    /**
     * Returns true if the task was already downloading or has just started. At the limit it shows
     * a toast and returns false. Because synchronized is reentrant, pauseBook and
     * startPendingDownloads paths can call this while holding the lock.
     */
    private fun tryStartTask(task: BookDownloadTask): Boolean {
        synchronized(this) {
            if (task.book.isDownloading) return true

            val currentDownloading = downloadList.count { it.book.isDownloading }
            val config = CacheStores.config
            val maxDownload = config.getInt("KEY_DOWNLOAD_COUNT", 2)

            if (currentDownloading >= maxDownload) {
                ToastUtils2.showToast(R.string.tip_download_max)
                return false
            }
            task.start()
            return true
        }
    }

    /**
     * Works as a toggle. A paused task is resumed, and a downloading task is paused.
     */
    override fun pauseBook(bookId: String) {
        findTask(bookId)?.let { task ->
            if (task.book.isPause) {
                synchronized(this) {
                    // The task is looked up and checked again inside the lock, so a delete or
                    // state change since the first check is seen.
                    findTask(bookId)?.let { task ->
                        if (task.book.isPause) {
                            tryStartTask(task)
                        }
                    }
                }
            } else if (task.book.isDownloading) {
                synchronized(this) {
                    findTask(bookId)?.let { task ->
                        if (task.book.isDownloading) {
                            // A finished task is not paused, but startPendingDownloads still runs
                            // for it.
                            if (!task.book.isFinish) {
                                // 取消任务
                                task.notifyPause()
                                task.job?.cancel()
                                // The job reference is cleared after cancel.
                                task.job = null
                            }
                            // 尝试启动更多下载
                            startPendingDownloads()
                        }
                    }
                }
            }
        }
    }

    override fun retryBook(bookId: String, callback: DownloadCallback2) {
        // The retry runs on the IO dispatcher. Listener calls are launched separately on
        // BookManager.scope.
        BookManager.scope.launch(Dispatchers.IO) {
            BookManager.scope.launch { callback.onSuccess() }
            findTask(bookId)?.let { task ->
                // 重置错误状态
                if (task.book.isError) {
                    // An errored task becomes pending again at the chapter index stored on its
                    // book, then goes through the same limit check.
                    task.notifyPending(task.book.chapterIndex)
                    // 重新开始下载
                    tryStartTask(task)
                    BookManager.scope.launch { this@BookDownloadImpl.callback?.onComplete(bookId) }
                } else if (task.book.isFinish) {
                    // The state value is passed as the string "2" because LitePal binds the where
                    // arguments as strings.
                    LitePal.where("bookId = ? and state = ?", bookId, 2.toString())
                        .find(TableChapter::class.java).forEach { chapter ->
                            chapter.state = 0
                            chapter.update()
                        }
                    // The task is set to the pause state before tryStartTask, which is the same
                    // state pauseBook resumes from.
                    task.notifyPause()
                    BookManager.scope.launch { this@BookDownloadImpl.callback?.onComplete(bookId) }
                    tryStartTask(task)
                } //如果下载完毕，则将状态为2的章节重置为0重新下载
            }
            BookManager.scope.launch { callback.onError() }
        }
    }

    override fun deleteBook(bookId: String, callback: DownloadCallback?) {
        // onFinish is launched before the deletion on IO has run.
        BookManager.scope.launch { callback?.onFinish() }
        BookManager.scope.launch(Dispatchers.IO) {
            val task = findTask(bookId)
                if (task != null) {
                    // If the task's delete fails, the task stays in the list and onCancel is
                    // reported. A missing task reports onStart, like a successful delete.
                    if (task.delete()) {
                        downloadList.remove(task)
                        BookManager.scope.launch { callback?.onStart() }
                    } else {
                        BookManager.scope.launch { callback?.onCancel() }
                    }
                }else{
                    BookManager.scope.launch { callback?.onStart() }
                }
            // 尝试启动更多下载
            startPendingDownloads()
        }
    }

    override suspend fun downloadBooks(itemList: List<Pair<String, String>>): Boolean {
       // Books are requested one after another. Each result is ignored, so this always returns
       // true.
       itemList.forEach { bookId ->
            downloadBook(bookId.first, bookId.second, 0)
        }
        return true
    }

    override suspend fun downloadWebBook(bebList: List<WebBookBean>): Boolean {

        for (bean: WebBookBean? in bebList) {
            // Null beans reach downloadNewBook, which returns false for them. That result is
            // ignored here.
            downloadNewBook(bean, 0)
        }
        return true
    }

    /**
     * 从第一章下载web书籍
     */
    override suspend fun downloadWebBookFromStart(bean: WebBookBean?): Boolean {
        return downloadNewBook(bean, 0)
    }

    /**
     * 下载新的web书籍
     */
    override suspend fun downloadNewBook(bean: WebBookBean?, chapterIndex: Int): Boolean {
        // Rejects a null bean and a bean with an empty id or name.
        if (bean == null || bean.bookId.isEmpty() || bean.bookName.isEmpty()) return false
        val existingTask = findTask(bean.bookId)
        var task: BookDownloadTask?

        if (existingTask == null) {
            // 创建新任务
            val tableBook = TableBook(
                bean.bookId,
                bean.bookName,
                StringUtils.getString(R.string.library_update_web_book),
                3,
                CopyOnWriteArrayList(),
                chapterIndex,
                "1",
                0
            )
            // 保存书籍详情
            val wbKey = "web_${bean.bookId}_detail"
            // For example, bookId "42" is cached under "web_42_detail". This is written before the
            // row is saved, so it stays cached even when the save fails.
            CacheStores.bookDetail.putObject(wbKey, bean)
            // 添加到下载列表
            if (tableBook.save()) {
                // The true flag marks the task as a web book, unlike the tasks created by
                // createDownloadTask.
                task = BookDownloadTask(bean.bookId, tableBook, true).also {
                    downloadList.add(0, it)
                }
            } else {
                task = null
            }
        } else {
            // 任务已存在但未下载，更新状态
            if (!existingTask.book.isDownloading) {
                // 更新为待下载状态
                existingTask.notifyPending(chapterIndex)
                // 尝试开始下载
                tryStartTask(existingTask)
            }
            // An existing web task always reports true, whether it was already downloading,
            // started, or left waiting.
            return true
        }

        if (task != null) {
            startPendingDownloads()
            return true
        }
        return false
    }

    override fun isBookFinished(bookId: String?): Boolean {
        if (bookId.isNullOrEmpty()) {
            return false
        }
        // An unknown book has no state, so the result is false.
        val state: DownloadState = getDownloadState(bookId) ?: return false
        val bookApi = BookWebManager.getApi()
        // The result is true only when the task is in Finish state and the web API reports a cache
        // for the book.
        val exists = bookApi.hasBookCache(bookId)
        return exists && state == DownloadState.Finish
    }

    override fun isBookDownloaded(bookId: String?): Boolean {
        if (bookId.isNullOrEmpty()) {
            return false
        }
        val state: DownloadState = getDownloadState(bookId) ?: return false
        val bookRepository = BookManager.bookRepository
        val exists = bookRepository.hasBook(bookId)
        // The book must also be present in bookRepository, not just in Finish state.
        return exists && state == DownloadState.Finish
    }

    override fun isAnyDownloading(): Boolean {
        // 检查是否有任何书籍正在下载
        return downloadList.any { it.book.isDownloading }
    }

    override fun initTaskList() {
        // Loading runs asynchronously on IO, so getAllBooks called right after this may not yet
        // include the saved books.
        BookManager.scope.launch(Dispatchers.IO) {
            val arrayList: MutableList<TableBook> = mutableListOf<TableBook>()
            LitePal.findAll(TableBook::class.java)?.run { arrayList.addAll(this) }
            for (item: TableBook in arrayList) {
                // A book saved as downloading is set to pause, because a freshly built task has no
                // running job. It is not restarted here.
                if (item.isDownloading) {
                    item.setPause()
                }
                // Each book's chapters are loaded from their own rows by bookId.
                item.chapterList =
                    CopyOnWriteArrayList(
                        LitePal.where("bookId = ?", item.bookId).find(TableChapter::class.java)
                    )
                // 添加到下载列表
                downloadList += BookDownloadTask(item.bookId, item, item.isWebBook)
            }
        }
    }
}
