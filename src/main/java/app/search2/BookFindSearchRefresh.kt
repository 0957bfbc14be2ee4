/*
 * Loads the next page of keyword search results into the fragment's adapter. It advances the page,
 * runs the request on the IO dispatcher, and turns any thrown error into a result. It then appends
 * the returned books.
 */
package app.search2

import android.util.Log
import api.BookApi
import app.list.RefreshLoadMoreController
import app.usercenter.UserCenter
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookFindSearchRefresh(
    val loadMoreController: RefreshLoadMoreController,
    val fragment: FragmentBookFindSearch
) {

    // 加载 通过关键字搜索的书籍
    suspend fun load() {
        // The page advances before the request, so currentPage already names the page being
        // fetched.
        loadMoreController.nextPage()
        val data = withContext(Dispatchers.IO) {
            val result = try {
                BookApi.instance.searchBooks(fragment.keyword, loadMoreController.currentPage)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                return@withContext ApiException.from(e).toResult()
            }
            // A 401 logs the user out, but the result is still passed on to the checks below.
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            result
        }

        if (!data.hasData()) {
            loadMoreController.finishRefresh()
            return
        }

        val bookList = data.getData()
        val list = bookList?.data

        fragment.getAdapter().appendAll(list)
        loadMoreController.finishLoadMore(list?.size)

    }

}
