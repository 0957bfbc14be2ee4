/*
 * A store version of the first-page load: it shows loading, resets to page 1, loads books through
 * the view model, converts them into wall items and replaces the adapter's list, or shows the
 * empty view.
 */
package book.search

import refreshlist.RefreshLoadMoreHelper
import bookstore.wall.WallItemBuilder

object StoreBooksContinuation {
	suspend fun storeBooksContinuation(storeFragment: FragmentSelectBookFromStore, loadState: RefreshLoadMoreHelper) {
		storeFragment.showLoadingView()
		// 重置页码
		loadState.pageIndex = 1

		val resultList = storeFragment.viewModel.value.loadBook(loadState.getPage())

		if (resultList.isNotEmpty()) {
			val adapter = storeFragment.getAdapter()
			val wallItems = WallItemBuilder.buildWallItems(resultList)
			adapter.a.clear()
			adapter.a.addAll(wallItems)
			adapter.notifyDataSetChanged()

			// This passes the count of books loaded, not the count of wall items built from them.
			loadState.onDataLoaded(resultList.size)
			storeFragment.showContentView()
		} else {
			storeFragment.showEmptyView()
		}
	}
}
