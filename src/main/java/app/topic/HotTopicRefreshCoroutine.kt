package app.topic

import app.ui.util.toAnyList
import com.mileno.book.common.bookfind.BookFindApi
import refreshlist.RefreshLoadMoreHelper
import await.awaitOrError

internal suspend fun HotTopicListFragment.refreshHotTopics(
    refreshManager: RefreshLoadMoreHelper
) {
    showLoading()
    refreshManager.pageIndex=1
    // On failure only the error view shows; existing rows stay.
    awaitOrError(
        BookFindApi.hotTopicSaysList(viewModelLazy.value.topicId, refreshManager.page),
        onError = { showErrorDefault() }
    )?.let {
        // Replaces all rows, dropping earlier pages.
        adapter.replaceAll(it.items()?.toAnyList())
        this.refreshManager.onDataLoaded(it.items()?.size)
        showContent()
    }


}
