/*
 * Fetches the next page of a book's volumes and appends it to the fragment's list. It then reports
 * the received count to the load-more helper.
 */
package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper

class VolumeInitialLoadJob(
    private val loadingController: RefreshLoadMoreHelper,
    private val fragment: VolumeSelectFragment,
) {

    suspend fun execute() {
        // The page is advanced before getPage is read, so the request uses the new page number.
        loadingController.nextPage()

        val bookId = fragment.bookId!!
        val response = WriterApi.getWriterBookVolume(bookId, loadingController.getPage())
            .tryAwait {
                loadingController.showLoadError()
            }

        response?.let {
            fragment.adapter.appendAll(it.data)
            loadingController.finishLoadMore(it.data.size)
        }
    }
}
