/*
 * Shows the user's followed authors in a paged, pull-to-refresh list, each AuthorData row drawn by
 * BrivaNixProvider. Refresh resets the page to 1 and replaces the adapter contents. Load-more
 * advances the page and appends. Both paths run the init task and the request on the IO
 * dispatcher, turn any thrown error into a result, and clear the init task on a 401. Back on the
 * main thread they pick the content, empty or error state. refreshController's page counter is the
 * state the two paths share.
 */
package app.author.follow

import adapter.MultiTypeAdapter
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.author.data.AuthorData
import app.base.BaseRecyclerFragment
import app.binding.CoinRecordBinding
import core.AppContext
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import util.DensityUtils
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.author.provider.BrivaNixProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

class FragmentBrivaNix : BaseRecyclerFragment() {

    /**
     * Inflated lazily from the fragment's layoutInflater; the three getters below hand its views
     * to the base class.
     */
    val viewBinding: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh

    override fun getRootView(): View = viewBinding.root

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only AuthorData items get a provider here, so the adapter should only be given author
        // lists.
        adapter.register(AuthorData::class.java, BrivaNixProvider())
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Padding is 12dp on the sides and 16dp top and bottom; with clipToPadding false, rows
        // scroll through that space instead of being cut off at it.
        viewBinding.rvItems.setPadding(
            DensityUtils.dp(12f),
            DensityUtils.dp(16f),
            DensityUtils.dp(12f),
            DensityUtils.dp(16f)
        )
        viewBinding.rvItems.clipToPadding = false
    }

    override fun setupViews() {
        val helper = refreshController
        helper.startRefresh {
            // 加载首页
            helper.refreshJob = lifecycleScope.launch {
                showLoading()
                // Reset before getPage() is read, so a refresh always asks for the first page,
                // however far load-more had advanced.
                helper.pageIndex = 1
                val result = withContext(Dispatchers.IO) {
                    // Runs on the IO thread before each request, for both refresh and load-more.
                    AppContext.config.initTask().run()
                    // Any Throwable becomes a failed result, so network errors reach the isSuccess
                    // check below instead of ending the coroutine.
                    val response = try {
                        UserApiService.api.getFavBookAuthors(helper.getPage())
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        ApiException.from(e).toResult()
                    }
                    // 登录失效时交给认证处理
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        AppContext.config.initTask().clear()
                    }
                    response
                }
                if (result.isSuccess) {
                    // 从数据中获取列表数据
                    val dataList = result.data?.author_list
                    // A null author_list and an empty one both show the empty state, and
                    // onDataLoaded is not called then.
                    if (dataList.isNullOrEmpty()) {
                        // 空状态处理
                        showEmpty(null)
                    } else {
                        // 填充adapter 数据
                        adapter.replaceAll(dataList)
                        // 通知刷新结果并更新状态
                        helper.onDataLoaded(dataList.size)
                        showContent()
                    }
                } else {
                    showError(null)
                }
            }
        }

        helper.enableLoadMore {
            // 加载下一页
            helper.loadMoreJob = lifecycleScope.launch {
                // The page advances before the request, so getPage() below returns the next page.
                helper.incrementPage()
                val result = withContext(Dispatchers.IO) {
                    AppContext.config.initTask().run()
                    val response = try {
                        UserApiService.api.getFavBookAuthors(helper.getPage())
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        ApiException.from(e).toResult()
                    }
                    // 登录失效时交给认证处理
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        AppContext.config.initTask().clear()
                    }
                    response
                }
                if (result.isSuccess) {
                    // 从数据中获取列表数据
                    val dataList = result.data?.author_list
                    // 填充adapter 数据
                    adapter.appendAll(dataList)
                    // 通知加载结果并更新底部的上拉状态
                    helper.finishLoadMore(dataList?.size)
                } else {
                    // On failure only the footer shows an error; rows already shown stay.
                    helper.showLoadError()
                }
            }
        }
    }
}
