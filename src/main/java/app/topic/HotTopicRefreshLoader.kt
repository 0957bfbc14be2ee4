/*
 * Fetches the current page of the topic's discussions and appends it to the list.
 */
package app.topic

import com.mileno.book.common.bookfind.BookFindApi
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList
import app.book.say.items

internal suspend fun HotTopicListFragment.loadHotTopicRefresh(
    refreshManager: RefreshLoadMoreHelper
) {
    tryAwait(
        BookFindApi.hotTopicSaysList(viewModelLazy.value.topicId, refreshManager.page),
        onError = { refreshManager.showLoadError() })?.let {
            adapter.appendAll(it.items()?.toAnyList())
            // The size, or null when there are no items, goes to finishLoadMore.
            refreshManager.finishLoadMore(it.items()?.size)
    }

}
