/*
 * Caches chapter content in the background and stores reading positions. loadChapterInfo walks a
 * chapter list on the IO dispatcher and asks the chapter API whether each chapter is stored. It
 * downloads the missing ones and posts each outcome on LiveEventBus. BookManager.pendingKeys,
 * shared with BookManager, stops a chapter from being requested twice. saveReadRecord stamps a
 * position with server-adjusted time and hands it to the record store.
 */
package com.frame.reader.manager

import android.os.SystemClock
import app.reader.TxtChapter
import app.book2.ReaderSettings
import event.ChapterQueryEvent as ChapterCacheFailedEvent
import event.ReaderPageEvent as ChapterCachedEvent
import app.net.ServerTime
import app.webapi.BookWebApi
import app.webcache.ChapterCacheProviderImpl
import app.webcache.ChapterRecordStore
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object BookWebManager {
    /**
     * Resolved on the first getApi call and reused after that.
     */
    private val apiLazy = lazy { ChapterCacheProviderImpl.instance.value }
    fun getApi(): BookWebApi = apiLazy.value

    fun loadChapterInfo(chapters: List<TxtChapter?>?) {
        // The launched job replaces whatever BookManager.chapterInfoJob held, and a null list
        // makes it return at once.
        BookManager.chapterInfoJob = BookManager.scope.launch(Dispatchers.IO) {
            val items = chapters ?: return@launch
            fun getKey(chapter: TxtChapter?): String {
                // Joins the book id and chapter id with no separator, so "b1" and "c7" give "b1c7"
                // and a null chapter gives "nullnull".
                return "${chapter?.bookId}${chapter?.cid}"
            }

            items.forEach {
                // Once the job is cancelled, each remaining item is skipped without an API call.
                if (!isActive) return@forEach
                val apiResult = getApi().hasChapter(
                    it?.bookId ?: "", it?.cid ?: ""
                )
                if (!apiResult) {
                    val key = getKey(it)
                    if (!BookManager.pendingKeys.contains(key)) {
                        BookManager.pendingKeys.add(key)
                        val bookId = BookManager.getBookId()
                        // the chapter id is taken before the download so the events use the same value
                        val cid = it?.cid ?: ""
                        val result = getApi().cacheChapterContent(
                            bookId,
                            cid,
                            it?.resolveUrl(null) ?: "",
                        )
                        if (result) {
                            if (cid.isNotEmpty()) {
                                LiveEventBus.get(ChapterCachedEvent::class.java)
                                    .post(ChapterCachedEvent(cid))
                            }
                        } else {
                            if (cid.isNotEmpty()) {
                                LiveEventBus.get(ChapterCacheFailedEvent::class.java)
                                    .post(ChapterCacheFailedEvent(cid))
                            }
                            // Only a failure releases the key, so a failed chapter can be retried
                            // on a later call while a cached one stays blocked.
                            BookManager.pendingKeys.remove(key)
                        }
                    }
                }
            }

        }
    }

    val recordLazy = lazy { ChapterRecordStore.instance.value }
    fun saveReadRecord(bookId: String?, chapterIndex: Int, pageIndex: Int) {
        bookId ?: return
        // Advances server time by the time elapsed since sync: server 1,000,000 synced at 5,000
        // and now 8,000 gives 1,003,000. Without a positive server time the device clock is used.
        val now = ServerTime.serverTimeMillis.takeIf {
            it > 0
        }?.let {
            it + (SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync)
        } ?: System.currentTimeMillis()
        val setting = ReaderSettings(
           bookId,
           chapterIndex,
           pageIndex,
           now,
       )
        recordLazy.value.saveRecord(setting)
    }
}
