/*
 * Fetches the next page of ranked topics, ten per request, appends any returned list to the
 * fragment's adapter and passes its size to the paging helper; a failed request shows the helper's
 * load error instead.
 */
package app.topic

import app.http.cache.tryAwait
import app.http.cache.timeoutAwait
import com.mileno.book.common.bookfind.BookFindApi
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList

class RankTopicLoader(
    private val loader: RefreshLoadMoreHelper,
    private val fragment: FragmentRankTopicList
) {
    suspend fun load() {
        loader.incrementPage()
        val data = BookFindApi.instance.topicRank(loader.page, 10)
            .timeoutAwait(5000).tryAwait {
                loader.showLoadError()
            }
        if (data != null) {
            fragment.adapter.appendAll(data.list?.toAnyList())
            loader.finishLoadMore(data.list?.size)
        }
    }
}
