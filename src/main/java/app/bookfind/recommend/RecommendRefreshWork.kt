/*
 * Loads the next page of hot recommendations for the fragment's channel and appends its items to
 * the list.
 */
package app.bookfind.recommend

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList

internal class RecommendRefreshWork(
    private val refreshViewModel: RefreshLoadMoreHelper,
    private val fragment: FragmentFindRecommend
) {

    suspend fun run() {
        // The page moves forward before the request, so a failed load returns with the page
        // already advanced.
        refreshViewModel.incrementPage()
        val page = BookFindApi.hotRecommendBookList(
            fragment.viewModel.channelId,
            refreshViewModel.getPage()
        ).tryAwait { refreshViewModel.showLoadError() }

        if (page == null) return

        fragment.getAdapter().appendAll(page.saysList?.toAnyList())
        refreshViewModel.finishLoadMore(page.saysList?.size)
    }
}
