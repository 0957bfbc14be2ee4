/*
 * Fills a page loader's chapter list in two passes, first from the stored catalog and then from
 * the network. The network list replaces the stored one and is saved for next time, and each pass
 * posts its own event on LiveEventBus.
 */
package com.frame.reader.manager

import app.book.PageLoader2
import app.event.WebCatalogEmptyEvent
import event.ReaderStateEvent as WebCatalogUpdatedEvent
import event.WebReaderEvent
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun loadWebBookData(
    bookData: PageLoader2
) {
  // Stays true only when both lists come back null or empty, and that is the only case in which
  // the empty-catalog event is posted.
  var exit = true
      val bookId = BookManager.getBookId()
      val list = BookWebManager.getApi().loadChapterList(bookId)
      if (!list.isNullOrEmpty()) {
          exit = false
          bookData.chapters.clear()
          bookData.chapters.addAll(list.map {
              it.toChapterEntity()
          })
          LiveEventBus.get(WebReaderEvent::class.java).post(WebReaderEvent())
      }
      val bookLink = BookManager.getCurrentBook().webBook?.bookLink ?: ""
      val newList = BookWebManager.getApi().queryChapterListFromNet(bookId, bookLink)
      if (!newList.isNullOrEmpty()) {
          exit = false
          bookData.chapters.clear()
          bookData.chapters.addAll(newList.map {
              it.toChapterEntity()
          })
          LiveEventBus.get(WebCatalogUpdatedEvent::class.java).post(WebCatalogUpdatedEvent())
          BookWebManager.getApi().saveChapterList(bookId, newList)
      }
      if (exit) {
          LiveEventBus.get(WebCatalogEmptyEvent::class.java).post(WebCatalogEmptyEvent())
      }
}
