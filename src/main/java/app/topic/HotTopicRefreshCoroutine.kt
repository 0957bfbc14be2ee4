/*
 * Reloads the topic's discussions from the first page, replacing the adapter contents and
 * reporting the count to the refresh helper.
 */
package app.topic

import app.ui.util.toAnyList
import app.book.say.items
import com.mileno.book.common.bookfind.BookFindApi
import refreshlist.RefreshLoadMoreHelper
import app.http.cache.tryAwait

internal suspend fun HotTopicListFragment.refreshHotTopics(
    refreshManager: RefreshLoadMoreHelper
) {
    showLoading()
    // Reset before page is read for the request below.
    refreshManager.pageIndex=1
    tryAwait(
        BookFindApi.hotTopicSaysList(viewModelLazy.value.topicId, refreshManager.page),
        onError = { showErrorDefault() }
    )?.let {
        adapter.replaceAll(it.items()?.toAnyList())
        this.refreshManager.onDataLoaded(it.items()?.size)
        showContent()
    }


}
