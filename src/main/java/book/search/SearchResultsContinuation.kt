/*
 * Loads the next page for the current keyword: on success it appends the books, otherwise it shows
 * the load error.
 */
package book.search

import app.ui.util.toAnyList
import refreshlist.RefreshLoadMoreHelper

object SearchResultsContinuation {
	suspend fun searchResultsContinuation(loadState: RefreshLoadMoreHelper, fragment: FragmentBookFindSearch) {
		loadState.incrementPage()
		val response = SearchBooksContinuation.apiCallSearchBooks(fragment.keyword, loadState.getPage())
		if (response.isSuccess) {
			// 获取数据
			val list = response.data?.books
			val adapter = fragment.getAdapter()
			adapter.appendAll(list?.toAnyList())

			// 处理完成状态
			loadState.finishLoadMore(list?.size)
		} else {
			loadState.showLoadError()
		}
	}
}
