/*
 * Shows the signed-in user's system notices as a paged list with pull-to-refresh and load-more.
 * setupAdapter maps SystemMessageData items to SystemNoticeProvider. setupViews gives
 * loadingController a refresh handler that resets to page 1 and replaces the list, and a load-more
 * handler that moves to the next page and appends. Both handlers call getSystemNews on the IO
 * dispatcher, turn thrown errors into a result object and log the user out on code 401.
 */
package app.notice

import com.alibaba.android.arouter.facade.annotation.Route
import adapter.MultiTypeAdapter
import android.util.Log
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.list.BaseListFragment
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserCenterApi
import com.mileno.book.common.usercenter.notice.provider.SystemNoticeProvider
import me.wcy.common.net.ApiException
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.RefreshRecyclerBinding3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.message.model.SystemMessageData
import app.usercenter.UserCenter
import viewbinding.ext.viewBinding

@Route(path = "/app/fragment_system_notice")
class SystemNoticeFragment : BaseListFragment() {

    companion object {
        const val PAGE_INIT = 0
    }

    /**
     * Binding that supplies the recycler, the refresh layout and the root through the overrides
     * below.
     */
    val viewBinding: RefreshRecyclerBinding3 by viewBinding(RefreshRecyclerBinding3::class)

    override fun initView() {
        super.initView()
        titleLayout?.setTitleText(R.string.notice_title_system)
    }


    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            SystemMessageData::class.java,
            SystemNoticeProvider()
        )
    }

    override fun setupViews() {
        val manager = loadingController

        manager.setOnRefresh {
            showLoading()
            lifecycleScope.launch {
                // Refresh always resets to page 1 before getPage is read, so it asks for the first
                // page however far load-more has gone.
                manager.currentPage = 1
                val res = withContext(Dispatchers.IO) {
                    // Exceptions do not leave withContext: they are logged and turned into a
                    // result by ApiException.from, so the code after it always gets a result.
                    val result = try {
                        UserCenterApi.api.getSystemNews(manager.getPage())
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        return@withContext ApiException.from(e).toResult()
                    }
                    // A 401 response logs the user out, but the result is still returned and
                    // handled below like any other.
                    if (result.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    result
                }
                if (res.hasData()) {
                    val list = res.data?.newsList
                    // Items are replaced only for a non-empty page. An empty first page shows the
                    // empty state and skips onLoadFinished, and a response without data shows the
                    // error state.
                    if (!list.isNullOrEmpty()) {
                        val listAdapter = getListAdapter()
                        listAdapter.items.clear()
                        listAdapter.items.addAll(list)
                        listAdapter.notifyDataSetChanged()
                        showContent()
                        manager.onLoadFinished(list.size)
                    } else {
                        showEmpty()
                    }
                } else {
                    showError(null)
                }
            }
        }
        manager.enableLoadMore {
            lifecycleScope.launch {
                // The page is advanced before the request and is not moved back when the request
                // fails.
                manager.nextPage()
                val res = withContext(Dispatchers.IO) {
                    val result = try {
                        UserCenterApi.api.getSystemNews(manager.getPage())
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        return@withContext ApiException.from(e).toResult()
                    }
                    if (result.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    result
                }
                val list = res.data?.newsList
                // Only a successful, non-empty page is appended; onLoadFinished runs in every case
                // and gets null when the response had no list.
                if (res.hasData() && !list.isNullOrEmpty()) {
                    val listAdapter = getListAdapter()
                    listAdapter.items.addAll(list)
                    listAdapter.notifyDataSetChanged()
                }
                manager.onLoadFinished(list?.size)
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

}
