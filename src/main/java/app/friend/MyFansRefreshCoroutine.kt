package app.friend

import android.util.Log
import app.friend2.UserFansWrapper
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import refreshlist.RefreshLoadMoreHelper
import me.wcy.common.net.apiCall

class MyFansRefreshCoroutine(private val refreshManager: RefreshLoadMoreHelper, private val fragment: MyFansFragment) {

    suspend fun run() {
        // The page is advanced before the request, so the request fetches the next page and not
        // the current one.
        refreshManager.incrementPage()

        // I-request ang follow list data mula sa backend
        val dataList = withContext(Dispatchers.IO) {
            val networkCall = AppContext.config.initTask()

            networkCall.run()

            val response = try {
                SocialApi.holder.getApi().getFollowMeList(refreshManager.getPage())
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // Any thrown error becomes a failed result, so the error branch below shows a load
                // error instead of the coroutine throwing.
                ApiException.from(e).toResult()
            }

            // On 401, a login refresh starts, but this failed response is still returned, so this
            // page shows a load error and is not retried.
            if (response.code() == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            response
        }

        if (dataList.isSuccess()) {
            val wrapper: UserFansWrapper? = dataList.data()
            val fansList: List<Any>? = wrapper?.list

            val size = MyFansFragment.DEFAULT_TYPE
            fragment.adapter.appendAll(fansList)
            // The size is null when the body or its list is missing.
            refreshManager.finishLoadMore(fansList?.size)
        } else {
            refreshManager.showLoadError()
        }
    }
}

/** The fans page's refresh, in the form its refresh listener calls: page 1 again, its rows in place of the shown ones. */
suspend fun myFansInitialCoroutine(fragment: MyFansFragment, refreshManager: RefreshLoadMoreHelper) {
    refreshManager.pageIndex = 1
    val result = withContext(Dispatchers.IO) { apiCall { SocialApi.holder.getApi().getFollowMeList(refreshManager.getPage()) } }
    showFirstPage(fragment, refreshManager, if (result.isSuccess()) result.data?.list.orEmpty() else null)
}

/** The fans page's next page, in the form its load-more listener calls. */
suspend fun myFansRefreshCoroutine(refreshManager: RefreshLoadMoreHelper, fragment: MyFansFragment) =
    MyFansRefreshCoroutine(refreshManager, fragment).run()
