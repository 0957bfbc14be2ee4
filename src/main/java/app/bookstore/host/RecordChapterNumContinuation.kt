/*
 * Suspends while the request's chapterNum is sent through BookStoreApi, awaited with tryAwait and
 * an empty block.
 */
package app.bookstore.host

import app.http.cache.tryAwait
import com.mileno.book.common.bookstore.BookStoreApi
import events.RecordChapterNumRequest

suspend fun recordChapterNum(request: RecordChapterNumRequest){
    with(request){
        BookStoreApi.recordChapterNum(
            chapterNum,
        ).tryAwait { }
    }
}
