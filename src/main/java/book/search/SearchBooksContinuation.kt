/*
 * Runs a first-page keyword search: it shows loading, resets the page to 1, fetches on the IO
 * dispatcher, then either shows the empty state or replaces the adapter's items and reports the
 * count to the refresh helper. apiCallSearchBooks is shared with load-more. It turns thrown errors
 * into a result instead of throwing.
 */
package book.search

import android.util.Log
import app.ui.CommonUtils
import app.book3.BookSearchApi
import me.wcy.common.net.ApiException
import refreshlist.RefreshLoadMoreHelper
import app.drarator.tab.BookDetailListWrapper as BookListResult
import network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.AppContext
import adapter.NullSafeList

object SearchBooksContinuation {
	suspend fun searchBooksContinuation(fragment: FragmentBookFindSearch, loadState: RefreshLoadMoreHelper) {
		fragment.showLoading()
		// 重置页码
		loadState.pageIndex = 1

		val resultList = NullSafeList<Any>()
		// A failed response leaves resultList empty, so a failure shows the same empty view as a
		// search with no hits.
		val response = apiCallSearchBooks(fragment.keyword, loadState.getPage())

		if (response.isSuccess) {
			response.data?.books?.let { resultList.addAll(it) }
		}

		if (resultList.isEmpty()) {
			fragment.showEmpty(null)
		} else {
			val adapter = fragment.getAdapter()
			// Clearing before adding replaces all previous results, and notifyDataSetChanged then
			// redraws the whole list.
			adapter.items.clear()
			adapter.items.addAll(resultList)
			adapter.notifyDataSetChanged()

			loadState.onDataLoaded(resultList.size)
			fragment.showContent()
		}
	}

	internal suspend fun apiCallSearchBooks(keyword: String, page: Int): NetResult<BookListResult> {
		return withContext(Dispatchers.IO) {
			// The init task is run before every request, on the IO thread.
			val networkCall = AppContext.config.initTask()
			networkCall.run()
			val response = try {
				BookSearchApi.getService().searchBook(keyword, page)
			} catch (e: Throwable) {
				Log.e("ApiCaller", "request error", e)
				ApiException.from(e).toResult()
			}
			// 认证失效时通知处理
			if (response.code == 401) {
				// After the task is cleared, the 401 response itself is still returned to the
				// caller unchanged.
				Log.e("ApiCaller", "request auth invalid")
				AppContext.config.initTask().clear()
			}
			response
		}
	}
}
