package app.bookfind.recommend

import com.mileno.book.common.bookfind.BookFindApi
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList as toAdapterItems

/**
 * 仅加载评论
 */
internal suspend fun RecommendDetailFragment.loadComments(refreshManager: RefreshLoadMoreHelper) {
    // Called before getPage(), so the request asks for the next page.
    refreshManager.incrementPage()
    val comment = BookFindApi
        .bookPostComment(getRecommendId(), refreshManager.getPage())
        .tryAwait {
            refreshManager.showLoadError()
        }
    // A null result appends nothing and skips finishLoadMore.
    comment?.let {
        adapter.appendAll(it.commentList?.toAdapterItems())
        refreshManager.finishLoadMore(it.commentList?.size)
    }
}

/** The comment load in the class form the page starts it by. */
internal class CommentLoader(private val refreshManager: RefreshLoadMoreHelper, private val fragment: RecommendDetailFragment) {
    suspend fun run() = fragment.loadComments(refreshManager)
}
