/*
 * Loads the first page of writer articles into the fragment's list. Before the request it shows
 * loading and resets the page index to 1. A non-empty result puts a header item in front of the
 * articles, replaces the adapter contents and reports the page size. An empty result shows the
 * empty view, and a null result leaves the list unchanged.
 */
package app.writer

import adapter.NullSafeList
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterCollegeHeaderProvider
import refreshlist.RefreshLoadMoreHelper

internal suspend fun CollegeRefreshCoroutine(fragment: WriterCollegeFragment, refresh: RefreshLoadMoreHelper) {
    val activity = fragment
    activity.showLoading()
    refresh.pageIndex = 1
        // The error lambda shows the error view, and the null check below then skips the list
        // update.
        val bookCover = WriterApi.getWriterArticleList(refresh.getPage()).tryAwait {
            activity.showErrorView()
        }
    bookCover?.let { typedResult ->
            val articleResponse = typedResult.list
            if (articleResponse.data.isNotEmpty()) {
                // The header takes position 0. For example, 10 articles give 11 adapter items.
                val combinedData = NullSafeList<Any>().apply {
                    add(WriterCollegeHeaderProvider.HeaderItem())
                    addAll(articleResponse.data)
                }
                activity.adapter.run {
                    items.clear()
                    items.addAll(combinedData)
                    notifyDataSetChanged()
                }
                // Only the article count is reported, without the header. With 10 articles the
                // call receives 10, not 11.
                refresh.onDataLoaded(articleResponse.data.size)
                activity.showContent()
            } else {
                activity.showEmptyView()
            }
    }
}
