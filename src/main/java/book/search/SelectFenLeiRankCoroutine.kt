/*
 * Reloads the category rank list from its first page for the selected category, then replaces the
 * adapter's items and reports the loaded count to the refresh helper.
 */
package book.search

import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi
import app.ui.util.toAnyList

internal suspend fun FragmentSelectBookRankTab.selectFenLeiRank() {
    refreshHelper().pageIndex = 1
    showLoading()
    val res = tryAwait(
        DraraTorApi.getFenLeiRank(
            refreshHelper().currentPageArg(),
            selectedCategory?.categoryName,
            pageArg().toString()
        )
    ) {
        // On failure the error state is shown and the function returns before touching the list.
        showErrorDefault()
    } ?: return
    // the list must not be updated while it is laying out
    if (binding.recyclerView.isComputingLayout) return
    adapter().replaceAll(res.list?.toAnyList())
    refreshHelper().onDataLoaded(res.list?.size)
    showContent()
}
