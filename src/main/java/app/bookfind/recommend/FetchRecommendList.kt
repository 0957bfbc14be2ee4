/*
 * Fetches the next comment page and appends it to the fragment's adapter, reporting the page's
 * size to the controller.
 */
package app.bookfind.recommend

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.bookfind.BookFindApi

/**
 * 分页加载评论数据
 */
suspend fun fetchRecommendList(manager: RefreshLoadMoreController, fragment: RecommendDetailFragment) {
    // The page is advanced before the request, so the request uses the new page number.
    manager.nextPage()
    val flow = BookFindApi.bookPostComment(fragment.getArgumentValue(), manager.getCurrentPage())
    val data = flow.tryAwait {
        manager.finishRefresh()
    }
    data?.let { comment ->
        fragment.getAdapter().appendAll(comment.commentList?.toObjectList())
        manager.onLoadFinished(comment.commentList?.size)
    }
}
