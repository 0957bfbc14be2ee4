/*
 * A paged list screen of ColumnData rows, plus a button that checks whether the user may submit a
 * column. Paging state lives in the base class's controller: refresh resets it to page 1 and
 * replaces the adapter's items, while load-more advances it and appends. SendColumnAction asks the
 * server for permission, then opens the send page or shows a notice. When the send page reports
 * success, the list reloads.
 */
package app.findcolumn

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilin.base.rxhttp.parse.StringParser
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.column.provider.FindColumnListProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import await.AwaitImpl
import await.await
import app.http.cache.tryAwait
import await.toSuc
import viewbinding.ext.ViewBindingLazy
import app.column.ColumnData
import databinding.FindColumnListBinding
import app.ui.widget.showConfirmDialogForFragment
import refreshlist.BaseRefreshListFragment
import router.RouteBuilder as RouterBuilder
import app.ui.util.toAnyList
import util.JsonHelper
import app.text.TextConverter
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_find_colum_list")
class FindColumnListFragment : BaseRefreshListFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Inflated lazily from layoutInflater, so the base class gets the same root, list and refresh
     * layout through the overrides below.
     */
    val viewBinding: FindColumnListBinding by ViewBindingLazy(FindColumnListBinding::class, { layoutInflater })

    override fun getPageTitle(): String {
        return TextConverter.convert("人气专栏")
    }

    override fun onInitViews() {
        // A new SendColumnAction is built and run on each click, so the action holds no state
        // between taps.
        viewBinding.btnSend.setOnClickListener { SendColumnAction(this)() }
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Every ColumnData item in the adapter is drawn by FindColumnListProvider, which gets this
        // fragment as its host.
        adapter.register(ColumnData::class.java, FindColumnListProvider(this))
    }

    override fun initListeners() {
        val manager = controller
        manager.startRefresh {
            lifecycleScope.launch {
                showLoading()
                // pageIndex must be back at 1 before manager.page is read for the request, or a
                // pull-to-refresh would fetch whatever page load-more last reached.
                manager.pageIndex = 1
                BookFindApi.columList(manager.page)
                    .await(5000)
                    .toSuc {
                        // The failure block shows the error view, and the let below runs only when
                        // a result comes back.
                        showErrorDefault()
                    }
                    ?.let {
                        // A null or empty list shows the empty view and skips onDataLoaded, so the
                        // old adapter items are left in place.
                        if (it.columnList.isNullOrEmpty()) {
                            showEmptyView()
                        } else {
                            val list = it.columnList.toAnyList()
                            adapter.items.clear()
                            adapter.items.addAll(list)
                            adapter.notifyDataSetChanged()
                            showContent()
                            // The size of the first page is reported to the controller after the
                            // list has been replaced.
                            manager.onDataLoaded(it.columnList.size)
                        }
                    }
            }
        }
        manager.enableLoadMore {
            lifecycleScope.launch {
                // The page is advanced before the request, so this call fetches the page after the
                // last one loaded.
                manager.incrementPage()
                BookFindApi.columList(manager.page)
                    .await(5000)
                    .toSuc {
                        manager.showLoadError()
                    }
                    ?.let { column ->
                        adapter.appendAll(column.columnList?.toAnyList())
                        // A null column list passes null to both appendAll and len.
                        manager.finishLoadMore(len = column.columnList?.size)
                    }
            }
        }
    }

    override fun getContentView(context: Context): View {
        return viewBinding.root
    }

    override fun isCategoryPage(): Boolean = true
    override fun getHasCategoryDivider(): Boolean = true

    /**
     * Runs the submit-eligibility check in the fragment's lifecycle scope, so the request ends
     * with the fragment.
     */
    class SendColumnAction(
        private val fragment: FindColumnListFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.lifecycleScope.launch {
                fragment.isLoading = true
                val builder = StringBuilder()
                // The base URL is cached in memory; load it from storage on first use
                if (CacheUrl.baseUrl.isEmpty()) {
                    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                }
                // The path is joined straight onto baseUrl, so the stored base URL has to end with
                // a slash.
                val param = RxHttpManager.get(CacheUrl.baseUrl + "v1/says/column_add_article_check")
                val result = AwaitImpl(param, StringParser(), RxHttpManager.getClient()).tryAwait()
                if (result != null) {
                    // "can_add" == "1" means the user may submit a column
                    if (JsonHelper.getString(JsonHelper.getString(result, "data"), "can_add") == "1") {
                        val router = RouterBuilder.build("/app/bind_fragment")
                        // The bind host gets the send page's route as KEY_FRAGMENT.
                        router.postcard?.withString("KEY_FRAGMENT", "/app/fragment_send_colum")
                        router.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                        // The send page hands back a result once the article is sent: the list loads again.
                        router.navigateForResult(fragment.activity) { if (it.isSuccess) fragment.refreshData() }
                    } else {
                        // Not allowed: show the posting requirement in a confirm dialog instead of
                        // navigating.
                        showConfirmDialogForFragment(
                            fragment,
                            message = TextConverter.convert("在发现模块累计发布5篇帖子并收到30个赞才可投稿专栏哦，再接再厉吧！")
                        )
                    }
                }
                // Reached whether the check returned a result or null, so the loading state set
                // above is always cleared.
                fragment.dismissLoading()
            }
        }
    }
}
