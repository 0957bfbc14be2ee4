/*
 * Posts a reply in the given scope while a loading view shows, and refreshes the page when the
 * reply succeeds.
 */
package app.bookfind.recommend

import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 协程发送回复
 */
fun RecommendDetailFragment.sendReply(
    coroutineScope: CoroutineScope,
    parentId: String?,
    replyContent: String
) = coroutineScope.launch {
        showLoading()
        // A null result skips the refresh, but loading is still hidden.
        BookFindApi.addComment(getRecommendId(), parentId, replyContent).await()?.let {
            refreshController.autoRefresh(true)
        }
        hideLoading()
    }
