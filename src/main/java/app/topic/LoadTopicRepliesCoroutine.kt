/*
 * Loads the next page of topic replies. It increments the presenter's page, then requests comments
 * for that page. On success it appends them to the adapter and passes the list size, possibly
 * null, to finishLoadMore; on failure the presenter shows a load error.
 */
package app.topic

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import app.ui.util.toAnyList

suspend fun FragmentTopicDiscussDetail.loadTopicReplies() {

    mPresenter.incrementPage()

    BookFindApi.bookPostComment(
        apiId,
        mPresenter.page
    ).tryAwait { mPresenter.showLoadError() }?.let {

        adapter.run {
            appendAll(it.list?.toAnyList())
        }

        mPresenter.finishLoadMore(it.list?.size)
    }
}
