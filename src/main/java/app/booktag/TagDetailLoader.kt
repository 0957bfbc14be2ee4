/*
 * Loads the next page of books for the tag detail tab. It advances the helper's page, then
 * requests the classify's books for that page using the tab's order type and tag name. Any
 * returned books are appended to the tab's adapter.
 */
package app.booktag

import com.mileno.book.common.drarator.DraraTorApi
import app.http.cache.tryAwait
import app.ui.util.toAnyList
import refreshlist.RefreshLoadMoreHelper
import app.booktag.BookTagDetailFragment as FragmentBookTagDetailTab

class TagDetailLoader(private val vm: RefreshLoadMoreHelper, private val tab: FragmentBookTagDetailTab) {
    suspend fun load() {
        vm.incrementPage()
        val classifyId = FragmentBookTagDetailTab.requireViewModel(tab).classify?.id
        tryAwait(
            DraraTorApi.getClassifyBooks(classifyId.toString(), vm.getPage(), tab.orderTypeLazy.value, FragmentBookTagDetailTab.requireViewModel(tab).tagName),
            onError = { vm.showLoadError() }
        )?.let { data ->
            tab.adapter.appendAll(data.books?.toAnyList())
            vm.finishLoadMore()
        }
    }
}
