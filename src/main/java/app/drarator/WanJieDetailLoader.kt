/*
 * Fetches the next page of the finished-book list for FragmentBookWanJieDetail and appends it to
 * that fragment's list.
 */
package app.drarator

import com.mileno.book.common.drarator.DraraTorApi
import ext.toObjectList
import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import app.drarator.tab.BookDetailListWrapper
import stringext.safeToInt

/**
 * 完结小说详情页的加载更多
 */
class WanJieDetailLoader(
    private val refresher: RefreshLoadMoreController,
    private val fragment: FragmentBookWanJieDetail
) {

    /**
     * 加载下一页数据并追加到列表
     */
    suspend fun load() {
        // The page is advanced before the request, so currentPage is the page being requested.
        refresher.nextPage()
        val gender = fragment.type.safeToInt()

        // Gender comes from fragment.type and status from the current selection, both converted
        // with safeToInt; on an error, onError calls loadFailed.
        val result = DraraTorApi.bookFinishList(
            gender = gender,
            status = fragment.selection.value.safeToInt(),
            page = refresher.currentPage
        ).tryAwait(onError = {
            refresher.loadFailed()
        }) as BookDetailListWrapper?

        result?.let {
            val data = it.data
            fragment.getListAdapter().appendAll(data?.toObjectList())
            refresher.onLoadFinished(data?.size)
        }
    }
}
