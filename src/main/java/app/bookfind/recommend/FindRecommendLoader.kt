/*
 * Loads the next page of hot recommendations for the view model's current channel and appends it
 * to the fragment's list adapter.
 */
package app.bookfind.recommend

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController

class FindRecommendLoader(
    private val refreshController: RefreshLoadMoreController,
    private val fragment: BestRecommendFragment
) {
    suspend fun load() {
        // The page moves forward before the request, so currentPage is the page being fetched. For
        // example, from page 1 it asks for page 2.
        refreshController.nextPage()
        val channelId = fragment.viewModel.channelId
        val result = BookFindApi.hotRecommendBookList(channelId, refreshController.currentPage)
            .tryAwait {
                refreshController.refresh()
            }
        result?.let {
            with(fragment.getListAdapter()) {
                appendAll(it.saysList?.toObjectList())
                // onLoadFinished receives the page's item count, or null when saysList is absent.
                refreshController.onLoadFinished(it.saysList?.size)
            }
        }
    }
}
