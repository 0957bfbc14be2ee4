/*
 * Downloads the chapters of one book. start() builds a lazy IO coroutine that first fetches the
 * chapter list, either from the book's source or from the web API. It saves chapter rows not yet
 * stored through LitePal and adds them to book.chapterList. It then walks that list and downloads
 * each chapter not yet done. Every state change updates the book and is sent to the local
 * repository's callback on BookManager.scope. The job field is the shared handle: start() acts
 * only while it is null, and delete(), notifyPending(), notifyFinish() and a failed fetch all
 * clear it.
 */
package app.download

import app.cache3.CacheStores
import app.usercenter.UserCenter
import app.util5.ResUtils as ResourceHelper
import com.frame.reader.R
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.BookWebManager
import com.frame.reader.manager.download.TableBook
import com.frame.reader.manager.download.TableChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.litepal.LitePal

/**
 * 单本小说下载任务
 */
class BookDownloadTask(
    val bookId: String,
    val book: TableBook,
    val isWeb: Boolean
) {
    /**
     * Handle of the lazy download coroutine; while it is non-null, start() does nothing.
     */
    var job: Job? = null

    /**
     * 创建任务
     * err = [DownloadError.SUCCESS] 成功
     * err = [DownloadError.ERROR_GET_SOURCE_FAIL] 获取书源失败
     * err = [DownloadError.ERROR_GET_CHAPTER_LIST_FAIL] 获取章节列表失败
     * err = [DownloadError.ERROR_TASK_CREATE_FAIL] 保存章节失败
     */
    suspend fun fetchChapters(startIndex: Int): DownloadError {
        // A missing source ends the call before any chapter list is requested.
        val source = BookManager.detailRepository.findBookSource(bookId)
            ?: return DownloadError.ERROR_GET_SOURCE_FAIL
        val list = BookManager.bookRepository.getChapterList(bookId, source)
            ?: return DownloadError.ERROR_GET_CHAPTER_LIST_FAIL

        book.updateSourceName(source.name)
        val chapterList = mutableListOf<TableChapter>()
        // Holds the ids already stored for this book, so a repeated call adds only new chapters.
        // Example: with stored {a, b}, list [a, b, c, d] and startIndex 1, a is skipped by
        // position, b because it exists, and c and d are added.
        val exist = LinkedHashSet<String>()
        for (table in book.chapterList) {
            exist.add(table.chapterId)
        }
        for ((index, item) in list.withIndex()) {
            // startIndex filters by position in the fetched list, not by chapter id.
            if (startIndex <= index && !exist.contains(item.chapterId))
                chapterList.add(TableChapter(item.chapterId, bookId, item.link, item.title))
        }
        // An empty result skips the save and still returns SUCCESS.
        if (chapterList.isNotEmpty()) {
            if (!LitePal.saveAll(chapterList)) {
                return DownloadError.ERROR_TASK_CREATE_FAIL
            }
            // Rows join the in-memory list only after saveAll reports success, so a failed save
            // leaves book.chapterList unchanged.
            book.chapterList.addAll(chapterList)
        }
        return DownloadError.SUCCESS
    }

    /**
     * 创建任务
     * err = [DownloadError.SUCCESS] 成功
     * err = [DownloadError.ERROR_GET_CHAPTER_LIST_FAIL] 获取章节列表失败
     * err = [DownloadError.ERROR_TASK_CREATE_FAIL] 保存章节失败
     */
    suspend fun fetchWebChapters(startIndex: Int): DownloadError {
        // The stored chapter list is tried first. If it is null or empty and a cached WebBookBean
        // exists under this key, the list is queried from the network using its bookLink.
        var list = BookWebManager.getApi().loadChapterList(bookId)
        if (list.isNullOrEmpty()) {
            val cacheKey = "web_${bookId}_detail"
            val cacheBook = CacheStores.bookDetail.getObject(cacheKey, WebBookBean::class.java)
            cacheBook?.let {
                list = BookWebManager.getApi().queryChapterListFromNet(bookId, cacheBook.bookLink.orEmpty())
            }
        }
        if (list.isNullOrEmpty()) {
            return DownloadError.ERROR_GET_CHAPTER_LIST_FAIL
        }
        book.updateSourceName(ResourceHelper.getString(R.string.web_novel_source))
        val chapterList = mutableListOf<TableChapter>()
        val exist = LinkedHashSet<String>()
        for (table in book.chapterList) {
            exist.add(table.chapterId)
        }
        for ((index, item) in list.withIndex()) {
            if (startIndex <= index && !exist.contains(item.chapterId))
                chapterList.add(TableChapter(item.chapterId, bookId, item.link, item.title).apply {
                    clearSavedState()
                })
        }
        if (chapterList.isNotEmpty()) {
            if (!LitePal.saveAll(chapterList)) {
                return DownloadError.ERROR_TASK_CREATE_FAIL
            }
            book.chapterList.addAll(chapterList)
        }
        return DownloadError.SUCCESS
    }

    /**
     * 开始本地小说下载
     */
    suspend fun downloadChaptersLocal(scope: CoroutineScope) {
        notifyDownloading()
        // Progress starts from the book's own counts, so a resumed download reports earlier work
        // too, while errorSize counts only this run. Example: total 100, 40 done before, and this
        // run 3 successes and 1 failure give onProgress(bookId, 44, 43, 100).
        val totalSize = book.totalChapterCount
        var successSize = book.successChapterCount
        var errorSize = 0
        // --- 循环获取状态
        for (table in book.chapterList) {
            // After cancellation the loop still visits every remaining row, but it changes no
            // state and sends no progress.
            if (!scope.isActive) {
                // 主动退出或任务取消
                continue
            }
            // Rows already marked done are passed over without a progress event.
            if (table.downloadSuccess()) {
                // 缓存过了
                continue
            }
            // A chapter already held by the repository is marked done without a login check or a
            // new download.
            if (BookManager.bookRepository.isChapterDownloaded(table.bookId, table.chapterId)) {
                // ----- 章节缓存检测
                table.state = 1 // 下载成功
                table.update()
                successSize++
            } else if (UserCenter.isLoggedIn()) {
                // ------ 缓存章节
                if (BookManager.bookRepository.cacheChapter(table.txtChapter)) {
                    table.state = 1 // 下载成功
                    table.update()
                    successSize++
                } else {
                    table.state = 2 // 下载失败
                    table.update()
                    errorSize++
                }
            } else {
                // 未登录，下载失败
                table.state = 2
                table.update()
                errorSize++
            }
            // ----- 通知更新
            notifyProgress(totalSize, successSize, errorSize)
        }
        // --- 通知结束
        if (scope.isActive) {
            // Reached only when the loop ends with the scope still active; a cancelled run leaves
            // the book state to whoever cancelled it.
            notifyFinish()
        }
    }

    /**
     * 开始网络小说下载
     */
    suspend fun downloadChaptersWeb(scope: CoroutineScope) {
        notifyDownloading()
        val totalSize = book.totalChapterCount
        var successSize = book.successChapterCount
        var errorSize = 0
        // --- 循环获取状态
        for (table in book.chapterList) {
            if (!scope.isActive) {
                // 主动退出或任务取消
                continue
            }
            if (table.downloadSuccess()) {
                // 缓存过了
                continue
            }
            // Same flow as the local loop, but the presence check and the fetch go through the web
            // API.
            if (BookWebManager.getApi().hasChapter(table.bookId, table.chapterId)) {
                // ----- 章节缓存检测
                table.state = 1 // 下载成功
                table.update()
                successSize++
            } else if (UserCenter.isLoggedIn()) {
                // ------ 缓存章节
                if (BookWebManager.getApi().fetchChapterContent(table.txtChapter)) {
                    table.state = 1 // 下载成功
                    table.update()
                    successSize++
                } else {
                    table.state = 2 // 下载失败
                    table.update()
                    errorSize++
                }
            } else {
                // 未登录，下载失败
                table.state = 2
                table.update()
                errorSize++
            }
            // ----- 通知更新
            notifyProgress(totalSize, successSize, errorSize)
        }
        // --- 通知结束
        if (scope.isActive) {
            notifyFinish()
        }
    }

    /**
     * 删除任务
     */
    fun delete(): Boolean {
        // The job is cancelled first, then each chapter row and the book row are deleted, and
        // finally the stored book data in the matching repository.
        job?.cancel()
        job = null

        // --- 删除数据库
        book.chapterList.forEach {
            it.delete()
        }
        book.delete()

        // --- 重置下载任务
        if (isWeb) {
            BookWebManager.getApi().deleteBook(bookId)
        } else {
            BookManager.bookRepository.deleteBook(bookId)
        }
        // Returns true in every case; no step's outcome is checked.
        return true
    }

    /**
     * 开始任务
     */
    fun start() {
        // Does nothing while a job exists or the book is finished, so repeated calls cannot launch
        // a second download.
        if (job == null && !book.isFinish) {
            // LAZY start means job is assigned before the body can run. The body clears job on
            // failure, and the launch below starts it through that same field.
            job = BookManager.scope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
                // The task's chapters, from its start chapter on, are fetched first; a failure marks the book.
                val error = if (isWeb) fetchWebChapters(book.chapterIndex) else fetchChapters(book.chapterIndex)
                if (error != DownloadError.SUCCESS) {
                    // Clearing the handle lets start() be called again later. The error is stored
                    // on the book, handled in a separate coroutine, and queued downloads are
                    // started.
                    job = null
                    book.setError(error)
                    BookManager.scope.launch { SetErrorSuspendLambda(this@BookDownloadTask)() }
                    BookManager.localRepository.startPendingDownloads()
                    return@launch
                }
                // Passing this coroutine's own scope makes the loops' isActive checks follow this
                // job's cancellation.
                if (isWeb) downloadChaptersWeb(this) else downloadChaptersLocal(this)
            }
            notifyDownloading()
            BookManager.scope.launch(Dispatchers.IO) {
                // Started from a separate coroutine; if job was cleared in the meantime, nothing
                // starts.
                job?.start()
            }
        }
    }

    /**
     * 任务下载中
     */
    fun notifyDownloading() {
        book.setDownloading()
        BookManager.scope.launch {
            BookManager.localRepository.getCallback()?.onResume(bookId)
        }
    }

    /**
     * 任务放入了任务池
     */
    fun notifyPending(pending: Int) {
        // 关闭下载
        job?.cancel()
        // Cancels any running download before the book is marked as queued.
        job = null

        // 设置跟新状态
        book.setPending(pending)
        BookManager.scope.launch {
            BookManager.localRepository.getCallback()?.onQueued(bookId)
        }
    }

    /**
     * 下载进度变更
     */
    fun notifyProgress(total: Int, success: Int, error: Int) {
        BookManager.scope.launch {
            // The second argument is the number of chapters handled, successes plus failures.
            BookManager.localRepository.getCallback()?.onProgress(bookId, success + error, success, total)
        }
    }

    /**
     * 任务暂停
     */
    fun notifyPause() {
        book.setPause()
        BookManager.scope.launch {
            BookManager.localRepository.getCallback()?.onPause(bookId)
        }
    }

    /**
     * 任务完成
     */
    fun notifyFinish() {
        // 关闭下载
        job?.cancel()
        job = null

        // 设置跟新状态
        book.setFinish()
        BookManager.scope.launch {
            BookManager.localRepository.getCallback()?.onComplete(bookId)
        }
        // Each finish asks the local repository to start pending downloads.
        BookManager.localRepository.startPendingDownloads()
    }

    /**
     * Two tasks are equal when their bookId matches, whatever their book or isWeb, so collections
     * treat tasks for the same book as one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is BookDownloadTask) {
            other.bookId == this.bookId
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        // Consistent with equals, which compares only bookId.
        return bookId.hashCode()
    }
}
