/*
 * Fetches a book's detail, caches it, then runs four lookups concurrently and emits one combined
 * state; a failed detail fetch emits only a failure status.
 */
package app.bookdetail

import app.http.cache.tryAwait
import app.cache3.CacheStores
import com.blankj.utilcode.util.GsonUtils
import com.frame.reader.manager.BookManager
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.http.API
import detail.model.BookDetailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import says.SaysList

/**
 * 拉取书籍详情；成功后并发拉取最新章节、书源数、书评列表与其他书籍，
 * 汇总后 emit 到 [BookDetailViewModel.stateFlow]。
 */
internal suspend fun CoroutineScope.loadDataFromNet(
    bookId: String,
    vm: BookDetailViewModel,
) {
    val detailState = BookDetailState()
    val detail = tryAwait(DraraTorApi.bookDetail(bookId)) {}
    if (detail == null) {
        // Status 2 marks failure; 1 marks a loaded detail.
        detailState.status = 2
        vm.stateFlow.emit(detailState)
        return
    }
    // The cache key is the id plus a suffix, e.g. "42detail".
    CacheStores.bookDetail.putObject(bookId + "detail", detail)
    detailState.status = 1
    vm.bookName = detail.bookInfo?.bookName ?: ""
    detailState.detailInfo = detail

    // 并发拉 4 个子项：最新章节 / 书源数 / 书评 / 其他书籍
    val lastChaptersDef = async { BookManager.bookRepository().latestChapter(bookId, 3) }
    val bookSourceListDef = async { BookManager.detailRepository().getBookSourceList(bookId)?.sources?.size }
    val listItemsDef = async { BookFindApi.bookSaysList(bookId, false) }
    val booksResultDef = async { tryAwait(API.otherBooks(bookId, false)) {} }

    val chapters = lastChaptersDef.await()
    // Chapters and the source count are applied only when at least one chapter exists.
    if (chapters != null && !chapters.list.isNullOrEmpty()) {
        // totalCount carries the number of sources, 0 when unknown.
        chapters.totalCount = bookSourceListDef.await() ?: 0
        detailState.chapters = chapters
        CacheStores.bookDetail.putString(bookId + "last_chapters", GsonUtils.toJson(chapters))
        // Falls back to the first chapter entry when no source is returned.
        detailState.bookSource = BookManager.detailRepository().getBookSource(bookId)
            ?: chapters.list.firstOrNull()
    }
    detailState.listItems = SaysList(listItemsDef.await())
    detailState.bookListResult = booksResultDef.await()
    // One emit after every await, so observers see a single combined update.
    vm.stateFlow.emit(detailState)
}
