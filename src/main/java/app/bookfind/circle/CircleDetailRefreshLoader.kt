/*
 * Fetches the next page of circle comments with the helper's page counter, which is raised before
 * the request. A failed request stops after showLoadError; a page whose items are null still
 * reaches appendAll and finishLoadMore with null.
 */
package app.bookfind.circle

import app.ui.util.toAnyList
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import refreshlist.RefreshLoadMoreHelper

/**
 * 圈子详情分页加载：页码加一后请求数据，成功则追加到列表，失败则显示加载错误。
 */
internal class CircleDetailRefreshLoader(
    private val controller: RefreshLoadMoreHelper,
    private val fragment: CircleDetailFragment
) {
    suspend fun load() {
        controller.incrementPage()
        val page = tryAwait(
            BookFindApi.bookPostComment(fragment.circleId, controller.page)
        ) { controller.showLoadError() } ?: return

        fragment.getAdapter().appendAll(page.items?.toAnyList())
        controller.finishLoadMore(page.items?.size)
    }
}
