/*
 * Loads a post's detail and its first comment page, writes the counts and like and favourite
 * states to the binding, then replaces the adapter's items with the detail, a comment title and
 * the comments. Failed requests give null, and without a detail the error view shows instead.
 */
package app.bookfind.recommend

import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.FindTitleProvider
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import recycler.ItemList

/**
 * 加载详情和评论
 */
internal suspend fun RecommendDetailFragment.loadDetailAndComments(refreshManager: RefreshLoadMoreHelper) {
    showLoadingView()
    // Resets paging so that a refresh reloads from the first page.
    refreshManager.pageIndex = 1
    this.detail = BookFindApi
        .bookFindPostDetail(getRecommendId(), refreshManager.getPage())
        .tryAwait { }
        ?.sayDetail
    //加载评论
    val comment = BookFindApi
        .bookPostComment(getRecommendId(), refreshManager.getPage())
        .tryAwait { }
        ?.commentList
    // A failed comment request alone still shows the detail, with no comments.
    if (detail == null) {
        showErrorView(null)
        return
    } else {
        //填充详情数据
        with(binding) {
            tvCommentCount.text = "${detail?.commentNum}"
            tvLikeCount.text = "${detail?.likeNum}"
            ivLike.isSelected = detail?.isHadLike() ?: false
            tvCollectCount.text = "${detail?.favNum}"
            ivCollect.isSelected = detail?.isHadFav() ?: false
        }
        detailAction.bindDetail(detail!!)
    }
    val data = ItemList().apply {
        //详情
        add(detail)
        //评论
        add(FindTitleProvider.TitleBean("评论  ${detail?.commentNum}"))
        comment?.let { addAll(it) }
    }
    with(adapter) {
        // The whole list is replaced, so a refresh drops comments loaded earlier.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
    showContentView()
    // Passes the comment count, which is null when that request failed.
    refreshManager.onDataLoaded(comment?.size)
}

/** The detail-and-comments load in the class form the page starts it by. */
internal class RecommendDetailLoader(private val fragment: RecommendDetailFragment, private val refreshManager: RefreshLoadMoreHelper) {
    suspend fun run() = fragment.loadDetailAndComments(refreshManager)
}
