package app.writer

import adapter.NullSafeList
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterCollegeHeaderProvider
import refreshlist.RefreshLoadMoreHelper

/**
 * Reloads from page 1. If the request fails, the error page is shown and the adapter is left
 * unchanged.
 */
internal suspend fun CollegeRefreshCoroutine(fragment: FragmentWriterCollege, refresh: RefreshLoadMoreHelper) {
    val activity = fragment
    activity.showLoading()
    refresh.pageIndex = 1
        val bookCover = WriterApi.getCollegeList(refresh.currentPage()).tryAwait {
            activity.showErrorDefault()
        }
    bookCover?.let { typedResult ->
            val articleResponse = typedResult.data
            if (articleResponse.list.isNotEmpty()) {
                // The header row goes first, so 20 articles fill 21 rows, but onDataLoaded is
                // passed only the article count, 20.
                val combinedData = NullSafeList<Any>().apply {
                    add(WriterCollegeHeaderProvider.HeaderItem())
                    addAll(articleResponse.list)
                }
                activity.adapter.run {
                    data.clear()
                    data.addAll(combinedData)
                    notifyDataSetChanged()
                }
                refresh.onDataLoaded(articleResponse.list.size)
                activity.showContent()
            } else {
                // An empty result shows the empty view without the header row.
                activity.showEmptyView()
            }
    }
}
