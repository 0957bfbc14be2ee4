/*
 * Shows a paged list of votes fetched from SaysApi inside a BaseListFragment whose
 * loadingController drives paging. A pull-to-refresh resets to page 1 and replaces the list, while
 * load-more advances the page and appends. Both paths run the request on Dispatchers.IO, turn
 * thrown errors into a result, log out on a 401 response, then update the adapter and the
 * controller on the lifecycle scope.
 */
package votelist

import com.alibaba.android.arouter.facade.annotation.Route
import android.util.Log
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import book.find.SaysApi
import com.mileno.book.common.bookfind.vote.provider.VoteProvider
import me.wcy.common.net.ApiException
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.RefreshRecyclerBinding3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapter.MultiTypeAdapter
import app.list.BaseListFragment
import app.book.model.ListResult
import app.usercenter.UserCenter
import viewbinding.ext.ViewBindingLazy
import app.vote.VoteData

@Route(path = "/app/fragment_vote")
class FragmentVoteList : BaseListFragment() {

    /**
     * Built lazily from layoutInflater; the recycler view, the refresh layout and
     * createContentView all read from this one binding.
     */
    val viewBinding: RefreshRecyclerBinding3 by ViewBindingLazy(RefreshRecyclerBinding3::class, { layoutInflater })

    override fun getTitle() = "投票"

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Each VoteData item is drawn by VoteProvider, whose callback reloads the whole list.
        adapter.register(VoteData::class.java, VoteProvider(this, true) { reloadData() })
    }

    override fun setupViews() {
        val manager = loadingController
        manager.setOnRefresh {
            lifecycleScope.launch {
                showLoading()
                // The page is reset before getPage() is read, so every refresh asks for page 1
                // whatever was loaded before.
                manager.currentPage = 1
                val result = withContext(Dispatchers.IO) {
                    val response = try {
                        SaysApi.api.fetchVotes(manager.getPage())
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        // A thrown error becomes a result here instead of escaping the coroutine,
                        // so control still reaches the hasData check below and ends in showError.
                        return@withContext ApiException.from(e).toResult()
                    }
                    // 401: the login is no longer valid
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    // After a logout the 401 response is still returned and goes through the same
                    // hasData check as any other.
                    response
                }
                if (result.hasData()) {
                    val apiData: ListResult<VoteData>? = result.data
                    val rets = apiData?.data
                    // replaceAll drops every earlier item, and onRefreshFinished gets the new
                    // count, which is null when the page had no list.
                    listAdapter.replaceAll(rets)
                    manager.onRefreshFinished(rets?.size)
                    showContent()
                } else {
                    showError(null)
                }
            }
        }
        manager.enableLoadMore {
            lifecycleScope.launch {
                // The page advances before the request, so getPage() below already returns the
                // next page number.
                manager.nextPage()
                val result = withContext(Dispatchers.IO) {
                    val response = try {
                        SaysApi.api.fetchVotes(manager.getPage())
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        return@withContext ApiException.from(e).toResult()
                    }
                    // 401: the login is no longer valid
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    response
                }
                if (result.hasData()) {
                    val apiData: ListResult<VoteData>? = result.data
                    val rets = apiData?.data
                    // A null or empty page appends nothing, but its size (null or 0) still goes to
                    // onLoadFinished.
                    if (!rets.isNullOrEmpty()) {
                        listAdapter.appendAll(rets)
                    }
                    manager.onLoadFinished(rets?.size)
                } else {
                    // A failed page leaves the items already shown in place and only tells the
                    // controller.
                    manager.loadFailed()
                }
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

}
