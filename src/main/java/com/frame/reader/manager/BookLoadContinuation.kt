/*
 * Loads a network book's chapter list into the loader's chapters and reports each stage through
 * LiveEventBus events. It picks a source, shows locally stored chapters first if there are any,
 * then replaces them with the network list when that call returns chapters. After that it
 * refreshes the stored source and checks whether the book has been taken off the store. It is a
 * suspend function, so each repository step finishes before the next one starts.
 */
package com.frame.reader.manager

import app.book.PageLoader2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import event.ChangeEvent as BookCheckEvent
import event.DispatchEvent as BookLoadEvent
import event.ChapterListEvent
import event.ValueEvent as ReaderRefreshEvent
import event.WebReaderEvent

suspend fun PageLoader2.loadNetBookData() {
    // 获取最后一次阅读的书籍源
    val lastReadSourceId = BookManager.getCurrentBook().lastReadSourceId
    // When lastReadSourceId is null or empty, the default source for the book id is used instead
    // of the last-read one.
    val source = if (!lastReadSourceId.isNullOrEmpty()) {
        BookManager.detailRepository.findBookSourceById(BookManager.getBookId(), lastReadSourceId)
    } else {
        BookManager.detailRepository.findBookSource(BookManager.getBookId())
    }

    // A missing source or empty book URL posts BookLoadEvent() and returns before the detail
    // is saved or the delisting check runs.
    if (source == null) {
        LiveEventBus.get(BookLoadEvent::class.java).post(BookLoadEvent())
        return
    }

    if (source.infoUrl.isNullOrEmpty()) {
        LiveEventBus.get(BookLoadEvent::class.java).post(BookLoadEvent())
        return
    }

    var lastReadIndex = -1
    var refreshNow = true
    val localChapters = BookManager.bookRepository.loadLocalChapters(BookManager.getBookId(), source)

    // Local chapters fill chapters and post WebReaderEvent first, so the reader can open at the
    // last-read position before the network list arrives.
    if (!localChapters.isNullOrEmpty()) {
        lastReadIndex = BookManager.findLastReadIndex(localChapters)
        // 调整数据
        val entities = localChapters.map { it.toChapterEntity() }
        chapters.clear()
        chapters.addAll(entities)
        LiveEventBus.get(WebReaderEvent::class.java).post(WebReaderEvent(lastReadIndex))
        refreshNow = false
    }
    // The network list replaces any local chapters. lastReadIndex is recomputed from it only while
    // it is still negative, for example when there were no local chapters.
    val netChapters = BookManager.bookRepository.getChapterList(BookManager.getBookId(), source)
    if (!netChapters.isNullOrEmpty()) {
        //网络成功后. 在进行更新显示的逻辑处理
        if (lastReadIndex < 0) lastReadIndex = BookManager.findLastReadIndex(netChapters)

        // 调整数据
        val entities = netChapters.map { it.toChapterEntity() }
        chapters.clear()
        chapters.addAll(entities)
        LiveEventBus.get(ChapterListEvent::class.java).post(ChapterListEvent(lastReadIndex))
        refreshNow = false
    }

    // 是否需要刷新
    if (refreshNow) {
        LiveEventBus.get(ReaderRefreshEvent::class.java).post(ReaderRefreshEvent())
    }

    BookManager.detailRepository.refreshBookSource(BookManager.getBookId())

    //检查书籍是否下架
    if (ServerBookStoreManager.checkBookDelete(BookManager.getBookId())) {
        LiveEventBus.get(BookCheckEvent::class.java).post(BookCheckEvent())
    }
}
