/*
 * Fetches a book's detail from the network and publishes one combined state to the view model's
 * flow. The detail comes first: if it is missing, a failure state is emitted and the work stops.
 * Otherwise the detail is cached, four requests run in parallel, and their results fill the state
 * before one final emit.
 */
package app.bookdetail

import app.cache3.CacheStores
import com.frame.reader.manager.BookManager as ReaderManager
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.http.API
import book.detail2.BookDetailCombo
import app.http.cache.tryAwait
import app.net.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.book.say.ObbeFenWrapper
import app.book2.LatestChapters

class LoadDataFromNetCoroutine(
    private val bookId: String,
    private val viewModel: BookDetailViewModel
) {
    fun run(scope: CoroutineScope){
        scope.launch {
            val state = BookDetailCombo()
            val bookDetail = tryAwait(DraraTorApi.bookDetail(bookId)) { }
            // A null result from tryAwait counts as a load failure, so no other request is
            // started.
            if (bookDetail == null) {
                state.apply {
                    // loading failed
                    this.state = 2
                }
                viewModel.stateFlow.emit(state)
                return@launch
            }
            CacheStores.bookDetail.putObject("${bookId}detail", bookDetail)
            state.apply {
                // loaded
                this.state = 1
                viewModel.bookName = bookDetail.book_info?.name ?: ""
                this.bookDetail = bookDetail
            }
            // The source list is queried twice, once to build LatestChapters and once to count its
            // entries, and both queries run concurrently.
            val depChapsDef = this.async { ReaderManager.detailRepository.queryBookSourceList(bookId)?.sourceList?.let { LatestChapters(it) } }
            val sizeTotal = this.async {
                ReaderManager.detailRepository.queryBookSourceList(bookId)?.sourceList?.size
            }
            val postList = this.async {
                BookFindApi.bookSaysList(bookId, false)
            }
            val bookList = this.async {
                tryAwait(API.otherBooks(bookId, false)) { }
            }

            val depChapters = depChapsDef.await()
            // Chapters and the current source are set only for a non-empty list. A null size
            // becomes a total of 0.
            if (depChapters != null && depChapters.source_list.isNotEmpty()){
                depChapters.total = sizeTotal.await() ?: 0
                state.latestChapters = depChapters
                CacheStores.bookDetail.putString("${bookId}last_chapters", JsonUtils.toJson(depChapters))
                // A stored source takes priority, and the first listed source is the fallback.
                state.currentSource = ReaderManager.detailRepository.loadBookSource(bookId) ?: depChapters.source_list.firstOrNull()
            }

            state.postList = ObbeFenWrapper(postList.await())
            state.bookList = bookList.await()

            // There is a single emit after every await, so collectors never see a partly filled
            // success state.
            viewModel.stateFlow.emit(state)
        }
    }
}
