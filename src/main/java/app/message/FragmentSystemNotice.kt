/*
 * Shows a paged list of system notices in a pull-to-refresh recycler list. setupViews attaches two
 * handlers to the shared refreshController. Refresh resets the page and replaces the adapter's
 * items, and load-more advances the page and appends. Both fetch through the same IO block, which
 * turns thrown errors into a result and clears the init task on a 401. Both then branch on
 * isSuccess to choose the content, empty or error state, and configAdapter decides how each
 * SystemMessage row is drawn.
 */
package app.message

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import core.AppContext
import app.base.BaseRecyclerFragment
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.notice.provider.SystemNoticeProvider
import app.binding.VoteListBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.message.model.SystemMessage
import net.errorResult

class FragmentSystemNotice : BaseRecyclerFragment() {

    /**
     * Created lazily from layoutInflater; getRecyclerView, getRefreshLayout and getRootView all
     * read their views from this one binding instance.
     */
    private val binding by ViewModelLazy(VoteListBinding::class, { layoutInflater })

    override fun getRecyclerView() = binding.rvItems

    override fun getRefreshLayout() = binding.swipeRefresh

    override fun setupViews() {
        // Read once so that both handlers and their coroutines work on the same controller and its
        // page state.
        val controller = refreshController
        controller.startRefresh {
            showLoading()
            lifecycleScope.launch {
                // Set inside the coroutine before the request, so the request below reads
                // controller.page after the reset.
                controller.pageIndex = 1
                // Request on the IO dispatcher; failures become an error result, 401 triggers the auth callback
                val result = withContext(Dispatchers.IO) {
                    // Runs the init task on the IO thread before each request, so it finishes
                    // before getSystemNews is sent.
                    AppContext.config.initTask().run()
                    val response = try {
                        UserApiService.api.getSystemNews(page = controller.page)
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        // Any Throwable is turned into a result object, so the code after the try
                        // always has a response with a code to check.
                        ApiException.from(e).toResult()
                    }
                    // This check covers both a server reply and a converted error, and the
                    // response is returned unchanged either way, so the UI still branches on
                    // isSuccess.
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        AppContext.config.initTask().clear()
                    }
                    response
                }
                if (result.isSuccess) {
                    val newsWrapper = result.data()
                    val newsList = newsWrapper?.newsList
                    // A successful reply with a null wrapper, a null list or zero items shows the
                    // empty state instead of the content.
                    if (!newsList.isNullOrEmpty()) {
                        // Clearing first makes refresh replace the list rather than grow it, and
                        // notifyDataSetChanged is used because any position may have changed.
                        adapter.items.clear()
                        adapter.items.addAll(newsList)
                        adapter.notifyDataSetChanged()
                        showContent()
                        // Reports how many items just loaded; for example, 20 notices gives
                        // onDataLoaded(20).
                        controller.onDataLoaded(newsList.size)
                    } else {
                        showEmpty(null)
                    }
                } else {
                    showError(null)
                }
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                // Advances the page before the request so controller.page points at the next page;
                // unlike refresh, no loading view is shown.
                controller.nextPage()
                // Request on the IO dispatcher; failures become an error result, 401 triggers the auth callback
                val result = withContext(Dispatchers.IO) {
                    AppContext.config.initTask().run()
                    val response = try {
                        UserApiService.api.getSystemNews(page = controller.page)
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        ApiException.from(e).toResult()
                    }
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        AppContext.config.initTask().clear()
                    }
                    response
                }
                if (result.isSuccess) {
                    // If data or newsList is null, appendAll and finishLoadMore both receive null;
                    // on failure nothing is appended and the controller shows its load error.
                    adapter.appendAll(result.data()?.newsList)
                    controller.finishLoadMore(result.data()?.newsList?.size)
                } else {
                    controller.showLoadError()
                }
            }
        }
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(SystemMessage::class.java, SystemNoticeProvider())
    }

    override fun getRootView(): View = binding.root

    override fun initViews() {
        super.initViews()
        // Runs after super.initViews(); if titleLayout is null, no title is set.
        titleLayout?.setTitleText(R.string.system_notice_fragment_name)
    }
}
