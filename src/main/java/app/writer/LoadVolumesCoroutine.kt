/*
 * Loads the next page of a book's volumes and appends it to the fragment's list adapter.
 */
package app.writer

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.evdetor.WriterApi

class LoadVolumesCoroutine(
    private val controller: RefreshLoadMoreController,
    private val volumeFragment: FragmentWriterBookVolume
) {

    suspend fun run() {
        // The page is advanced before the request, so currentPage is the page being fetched. A
        // failure calls loadFailed and appends nothing.
        controller.nextPage()
        tryAwait(
            WriterApi.getWriterBookVolume(
                FragmentWriterBookVolume.getBookId(volumeFragment)!!,
                controller.currentPage
            ),
            fail = {
                controller.loadFailed()
            }
        )?.let {
            volumeFragment.listAdapter.appendAll(it.data)
            controller.onLoadFinished(it.data.size)
        }
    }
}
