/*
 * When the web reader page stops, writes the current reading percentage and a timestamp into the
 * locally stored web book row, then announces the stop over LiveEventBus. In server mode the row
 * updated is a ServerWebBookBean, otherwise a WebBookBean, matched by the current book's bookId. A
 * SyncCompleteEvent is always posted. In server mode a ReadHistoryEvent is also posted with the
 * chapter index, page position and percentage. saveRecord is separate: it marks a chapter link as
 * read through BookWebManager's API unless it is already marked.
 */
package com.frame.reader.register

import android.content.ContentValues
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cache3.CacheWebBookStore
import app.book.PageLoader2
import events.ReadHistoryEvent
import app.events.SyncCompleteEvent
import app.usercenter.UserCenter
import app.usercenter.isServerMode
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.BookWebManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.websearch.bean.ServerWebBookBean
import com.mileno.book.common.websearch.bean.WebBookBean
import time.DateFormats
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import org.litepal.LitePal

/**
 * 页面观察，当页面停止时保存阅读进度到本地
 */
class WebSaveChapterRecordObserver(private val pageLoader: PageLoader2) : DefaultLifecycleObserver {

    /** The chapter the web reader turned to is recorded as read, once. */
    fun saveRecord(bookId: String, chapterLink: String) {
        val records = BookWebManager.getApi()
        if (!records.isChapterRecorded(bookId, chapterLink)) {
            records.saveChapterRecord(bookId, chapterLink)
        }
    }


    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        val chapterSize = pageLoader.chapters.size
        val chapterIndex = pageLoader.chapterIndex
        // Gives the percentage of chapters reached, counting the current one. For example, index 0
        // of 3 chapters gives 100 / 3, truncated to 33.33, so "33.33%". The last chapter or beyond
        // gives "100%", and no chapters gives an empty string.
        val readProgress: String =
            if (chapterSize != 0) {
                if (chapterIndex + 1 >= chapterSize) {
                    "100%"
                } else {
                    (CacheWebBookStore.run {
                        BigDecimal(chapterIndex + 1).multiply(
                            BigDecimal(100)
                        ).divide(BigDecimal(chapterSize), 2, RoundingMode.DOWN).toDouble()
                    }.toString() + "%")
                }
            } else {
                ""
            }

        // Without a current web book id the database step is skipped, but the events below are
        // still posted.
        val bookId = BookManager.getCurrentBook().webBook?.bookId ?: ""

        if (bookId.isNotEmpty()) {
            CacheWebBookStore.run {
                //存储到数据库
                val time =
                    DateFormats.getFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                // Server-mode rows keep their timestamp in lastUpdateTime, and local rows keep it
                // in updateTime.
                if (UserCenter.isServerMode()) {
                    val values = ContentValues()
                    values.put(
                        "lastUpdateTime",
                        time
                    )
                    values.put(
                        "readPercent", readProgress
                    )
                    LitePal.updateAll(
                        ServerWebBookBean::class.java,
                        values,
                        "bookId = ?",
                        bookId
                    )
                } else {
                    //存储到数据库
                    val values = ContentValues()
                    values.put(
                        "updateTime",
                        time
                    )
                    values.put(
                        "readPercent", readProgress
                    )
                    LitePal.updateAll(
                        WebBookBean::class.java,
                        values,
                        "bookId = ?",
                        bookId
                    )
                }
            }
        }
        LiveEventBus.get(SyncCompleteEvent::class.java).post(SyncCompleteEvent())
        if(UserCenter.isServerMode()){
            // The book id and link fall back to empty strings when there is no current web book.
            LiveEventBus.get(ReadHistoryEvent::class.java).post(
                ReadHistoryEvent(
                    BookManager.getCurrentBook().webBook?.bookId ?: "",
                    BookManager.getCurrentBook().webBook?.bookLink ?: "",
                    chapterId = pageLoader.chapterIndex,
                    chapterPage = pageLoader.pagePosition,
                    percent = readProgress
                )
            )
        }
    }

}
