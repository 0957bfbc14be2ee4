/*
 * Loads the first page of a tag's books and replaces the adapter contents with it. It reads the
 * tag id from the shared view model's session, the sort type from the fragment and the status
 * filter from pageCount. It then posts the raw result to resultLiveData before it checks for an
 * empty list.
 */
package app.booktag

import adapter.MultiTypeAdapter
import app.booklabel.BookLabelData as SessionData
import app.book.say.TagData as ListItem
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList

suspend fun BookTagLoadCoroutine(
    helper: RefreshLoadMoreHelper,
    fragment: BookTagDetailFragment
) {
    val pageIndex = 1
    helper.pageIndex = pageIndex
    fragment.showLoading()
    val session: ListItem? = BookTagDetailFragment.requireViewModel(fragment).session
    val session1 = session?.id()
    val orderType = fragment.orderTypeLazy.value
    val tagDetail = DraraTorApi.getTagDetail(
        session1.toString(),
        helper.page,
        orderType,
        BookTagDetailFragment.requireViewModel(fragment).pageCount
    )
    // The lambda shows the error view when the request fails; a null result skips every update
    // below.
    val r1 = tryAwait(tagDetail) { fragment.showError() }
    if (r1 != null) {
        val adapter: MultiTypeAdapter<Any> = fragment.adapter
        val viewModel = BookTagDetailFragment.requireViewModel(fragment)
        val draraTorTagResult = r1 as SessionData
        viewModel.resultLiveData.postValue(draraTorTagResult)

        if (draraTorTagResult.list().isNullOrEmpty()) {
            fragment.showEmpty(null)
            return
        }

        val list = draraTorTagResult.list().toAnyList()
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        val size = draraTorTagResult.list()!!.size
        helper.onDataLoaded(size)
        fragment.finishRefresh()
    }
}
