/*
 * Loads the followed users list page by page. FollowerApiCallCoroutine makes one request for the
 * helper's current page and returns a NetResult even when the call throws. The load-more path
 * raises the page and appends rows, while FollowerRefreshCoroutine resets to page 1 and hands the
 * rows to showFirstPage. Both run the request on Dispatchers.IO and update the adapter and views
 * only after withContext returns.
 */
package app.friend

import android.util.Log
import network.NetResult
import refreshlist.RefreshLoadMoreHelper
import app.base.BaseRecyclerFragment
import app.social.model.UserFollowWrapper
import app.ui.CommonUtils
import config.ApiConfig as AuthProviderHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

object FollowerLoadCoroutine {

    object FollowerApiCallCoroutine {

        suspend fun invoke(refreshManager: RefreshLoadMoreHelper): NetResult<UserFollowWrapper> {
            AuthProviderHolder.instance.provider.beforeRequest()
            return try {
                SocialApi.api.getAttentionList(refreshManager.getPage())
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }.apply {
                if (code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AuthProviderHolder.instance.provider.onAuthInvalid()
                }
            }
        }
    }

    suspend fun invoke(refreshManager: RefreshLoadMoreHelper, fragment: MyFansFragment2) {
        // The page is raised before the request: with page 1 shown, this asks for page 2.
        refreshManager.incrementPage()
        val result =
            withContext(Dispatchers.IO) { FollowerApiCallCoroutine.invoke(refreshManager) }
        if (result.isSuccess()) {
            val attentionList = result.data
            val userList = attentionList?.getUserList()
            fragment.getAdapter().appendAll(userList)
            // The count tells the helper how many rows came in; it is null when the result carries
            // no data.
            refreshManager.finishLoadMore(userList?.size)
        } else {
            refreshManager.showLoadError()
        }
    }
}

/** The followed users page's refresh: page 1 again, its rows in place of the shown ones. */
class FollowerRefreshCoroutine(private val fragment: MyFansFragment2, private val refreshManager: RefreshLoadMoreHelper) {
    suspend fun run() {
        refreshManager.pageIndex = 1
        val result = withContext(Dispatchers.IO) { FollowerLoadCoroutine.FollowerApiCallCoroutine.invoke(refreshManager) }
        // A success without data becomes an empty list and shows the empty page; only a failure
        // passes null.
        showFirstPage(fragment, refreshManager, if (result.isSuccess()) result.data?.getUserList().orEmpty() else null)
    }
}

/** A first page's rows: null (the request failed) shows the error page, none the empty page. */
internal fun showFirstPage(fragment: BaseRecyclerFragment, refreshManager: RefreshLoadMoreHelper, rows: List<Any>?) {
    when {
        rows == null -> fragment.showError()
        rows.isEmpty() -> fragment.showEmpty()
        else -> {
            refreshManager.showRefreshComplete(rows)
            fragment.showContent()
        }
    }
}
