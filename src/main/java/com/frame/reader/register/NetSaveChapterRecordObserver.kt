/*
 * Saves each chapter the reader opens as a chapter record on BookManager's scope and reports
 * reading progress over LiveEventBus. Each call to recordChapter queues one background save, and
 * only the first call posts a ReadRecordEvent. onDestroy posts another ReadRecordEvent. Once every
 * queued save has finished, it also posts a HomeTabIndexEvent carrying the number of new records.
 * New records are counted, and ReadRecordEvent is posted, only in server mode.
 */
package com.frame.reader.register

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.frame.reader.manager.BookManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.book.PageLoader2
import app.events.HomeTabIndexEvent
import events.ReadRecordEvent
import app.usercenter.UserCenter
import app.usercenter.isServerMode
import com.frame.reader.manager.hasChapterRecord
import com.frame.reader.manager.saveChapterRecord
import com.frame.reader.manager.sourceName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 页面观察，记录阅读的章节信息，页面销毁时发送阅读记录事件
 */
class NetSaveChapterRecordObserver(private val pageLoader: PageLoader2) : DefaultLifecycleObserver {
    private var recordCount = 0
    private var reported = false
    private val saveMutex = Mutex()
    private val saveJobs = mutableListOf<Job>()

    /**
     * 记录章节信息
     * @param bookId
     * @param chapterId
     */
    fun recordChapter(bookId: String?, chapterId: String?) {
        if (!bookId.isNullOrEmpty() && !chapterId.isNullOrEmpty()) {
            saveJobs += BookManager.scope.launch(Dispatchers.IO) {
                // The mutex makes the check-then-save pair atomic across overlapping jobs, so the
                // same chapter is neither saved nor counted twice.
                saveMutex.withLock {
                    if (UserCenter.isServerMode()) {
                        if (!BookManager.bookRepository.hasChapterRecord(bookId, chapterId)) {
                            recordCount++
                            BookManager.bookRepository.saveChapterRecord(bookId, chapterId)
                        }
                    } else {
                        if (!BookManager.bookRepository.hasChapterRecord(bookId, chapterId)) {
                            BookManager.bookRepository.saveChapterRecord(bookId, chapterId)
                        }
                    }
                }
            }
        }

        // reported is never reset, so later chapters only save records, and the progress event on
        // leaving comes from onDestroy.
        if (!reported) {
            reported = true
            postChapterInfo()
        }
    }

    fun postChapterInfo() {
        if (UserCenter.isServerMode()) {
            val bookId2 = BookManager.getBookId()
            val currentChapter = pageLoader.currentChapter
            val chapterId = currentChapter?.cid
            val chapterIndex = pageLoader.chapterIndex
            val sourceName = BookManager.sourceName

            LiveEventBus.get(ReadRecordEvent::class.java)
                .post(ReadRecordEvent(bookId2, chapterId, chapterIndex, sourceName))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Takes a snapshot of the jobs queued so far. Joining them before reading recordCount
        // makes the count include every save started before destruction.
        val pendingSaves = saveJobs.toList()
        BookManager.scope.launch {
            pendingSaves.joinAll()
            if (recordCount != 0) {
                LiveEventBus.get(HomeTabIndexEvent::class.java)
                    .post(HomeTabIndexEvent(recordCount))
            }
        }

        postChapterInfo()
    }
}
