package app.bookfind

import app.ui.util.toAnyList
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import refreshlist.RefreshLoadMoreHelper

/**
 * 扩展函数：加载更多（分页）书评数据
 *
 * 通过网络请求获取下一页评论列表。
 * 成功后追加到列表尾部，失败时显示错误信息。
 *
 * @param viewModel 刷新管理器，用于转发数据到 helper
 * @param fragment Fragment 实例，提供 bookId 和 adapter
 *
 * @notice 评论列表为空时传 null 到 RefreshHelper
 *
 */
internal suspend fun scoreListRefreshCoroutine(
    viewModel: RefreshLoadMoreHelper,
    fragment: ScoreDetailFragment,
) {
    // The page is advanced before the request, so the call fetches the next page.
    viewModel.incrementPage()
    tryAwait(
        BookFindApi.instance.bookPostComment(
            fragment.bookId, viewModel.getPage()
        ),
        { viewModel.showLoadError() }
    )?.also { postComments ->
        fragment.adapter.appendAll(postComments.commentList?.toAnyList())
        // The size is null when the response has no comment list.
        viewModel.finishLoadMore(postComments.commentList?.size)
    }
}
