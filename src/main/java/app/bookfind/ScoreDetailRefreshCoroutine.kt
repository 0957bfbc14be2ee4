/*
 * Reloads the score detail screen from the first page. It fetches the post detail and then the
 * first comment page, and fills the adapter with the detail followed by the comments. If the
 * detail is missing, it shows the error state instead.
 */
package app.bookfind

import adapter.NullSafeList
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import refreshlist.RefreshLoadMoreHelper

/**
 * 扩展函数：刷新书评数据
 *
 * 通过网络请求获取帖子详情和评论列表。
 * 成功后更新 UI 并通知 RefreshHelper，详情为空时显示错误状态。
 *
 * @receiver ScoreDetailFragment Fragment 实例
 *
 * @param viewModel 刷新管理器，记录刷新状态
 *
 * @notice 评论列表为空时传 null 到 RefreshHelper
 *
 */
internal suspend fun ScoreDetailFragment.scoreDetailRefreshCoroutine(
    viewModel: RefreshLoadMoreHelper,
) {
    showLoadingState()
    // Resetting the page first makes both requests ask for page 1, and later incrementPage calls
    // start counting from this reset.
    viewModel.pageIndex = 1
    detail = tryAwait(
        BookFindApi.instance.bookFindPostDetail(
            bookId, viewModel.getPage()
        ),
        { },
    )?.sayDetail
    val list = tryAwait(
        BookFindApi.instance.bookPostComment(
            bookId, viewModel.getPage()
        ),
        { },
    )?.commentList
    // If the detail request yields nothing, any comments fetched are discarded and only the error
    // state is shown.
    detail?.let {
        viewBinding.tvLikeCount.text = "${it.likeNum}"
        viewBinding.tvCommentCount.text = "${it.commentNum}"
        viewBinding.ivLike.isSelected = it.isHadLike()
        detailAction.bindBook(it)
        // The detail always sits at position 0, so comments start at position 1; a null comment
        // list leaves only the detail row.
        val refreshData = NullSafeList<Any?>().apply {
            add(it)
            list?.let { comments ->
                addAll(comments)
            }
        }
        adapter.items.clear()
        adapter.items.addAll(refreshData)
        adapter.notifyDataSetChanged()
        showContentState()
        viewModel.onDataLoaded(list?.size)
    } ?: showErrorState(null)
}
