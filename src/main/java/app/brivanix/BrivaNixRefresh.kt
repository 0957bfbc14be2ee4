/*
 * Loads one more page of the sign-in list as a suspend action. It advances the controller's page,
 * then fetches that page on the IO dispatcher. If data comes back, the author list goes to the
 * fragment's adapter and its size to the controller; otherwise the controller is told the load
 * failed.
 */
package app.brivanix

import android.util.Log
import app.list.RefreshLoadMoreController
import app.usercenter.UserCenter
import author.AuthorList
import com.mileno.book.common.usercenter.UserCenterApi
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrivaNixRefresh(
    private val viewModel: RefreshLoadMoreController,
    private val fragment: BrivaNixFragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        // This runs before the request because the request reads viewModel.currentPage.
        viewModel.nextPage()
        val result = withContext(Dispatchers.IO) {
            val record = try {
                UserCenterApi.instance.getSigninList(viewModel.currentPage)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                return@withContext ApiException.from(e).toResult()
            }
            // A 401 logs the user out, but the record is still returned and checked with hasData
            // below.
            if (record.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            return@withContext record
        }
        if (result.hasData()) {
            val first = (result.data as AuthorList?)?.authorList
            fragment.adapter.replaceAll(first)
            viewModel.onLoadFinished(first?.size)
        } else {
            viewModel.loadFailed()
        }
    }
}
