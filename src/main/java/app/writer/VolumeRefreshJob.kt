/*
 * Reloads page 1 of a book's volumes and replaces the fragment's list. A pre-checked entry for
 * choosing no volume is placed at the top.
 */
package app.writer

import adapter.NullSafeList
import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import writer.WriterBookVolumeData as BookVolume

class VolumeRefreshJob(
    val volumeSelectFragment: VolumeSelectFragment,
    private val loadingController: RefreshLoadMoreHelper,
) {

    suspend fun execute() {
        volumeSelectFragment.showLoading()
        loadingController.pageIndex = 1

        // bookId must be set before execute runs; the !! throws if it is null.
        val bookId = volumeSelectFragment.bookId!!
        val response = WriterApi.getWriterBookVolume(bookId, loadingController.getPage())
            .tryAwait {
                volumeSelectFragment.showErrorView()
            }

        response?.let {
            val newVolumes = NullSafeList<BookVolume>().apply {
                add(BookVolume(ticketName = "无分卷", checked = true))
                addAll(it.data)
            }
            volumeSelectFragment.adapter.apply {
                items.clear()
                items.addAll(newVolumes)
                notifyDataSetChanged()
            }
            // Only the server's count is reported, not the added entry: 5 volumes fill the adapter
            // with 6 rows but report 5.
            loadingController.onDataLoaded(it.data.size)
            volumeSelectFragment.showContent()
        }
    }
}
