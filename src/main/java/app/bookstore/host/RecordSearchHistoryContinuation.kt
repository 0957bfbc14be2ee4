/*
 * Suspends while the request's book, chapter, page and percent fields are sent through
 * BookStoreApi, awaited with tryAwait and an empty block.
 */
package app.bookstore.host

import app.http.cache.tryAwait
import com.mileno.book.common.bookstore.BookStoreApi
import events.RecordSearchHistoryRequest

suspend fun recordSearchHistory(request: RecordSearchHistoryRequest){
    with(request){
        BookStoreApi.recordSearchHistory(
            bookId,
            bookLink,
            chapterId,
            chapterPage,
            percent,
        ).tryAwait { }
    }
}
