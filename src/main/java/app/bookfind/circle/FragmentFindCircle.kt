/*
 * Shows a refreshable, paged list of circle posts mixed with title, order-switch, banner ad and
 * column rows, each row type drawn by its own registered provider. Pull-to-refresh and order
 * switches reset paging to page 1 and ask the view model to reload. Load-more instead fetches the
 * next page directly from BookFindApi and appends it. The action button opens a dialog that routes
 * to a posting screen and refreshes the list when that screen returns extras.
 */
package app.bookfind.circle

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.model.ItemStyle
import adapter.MultiTypeAdapter
import app.base.BaseRecyclerFragment
import app.binding.FindCircleBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.drarator.ui2.ActionProvider
import app.book.say.ObbeFenItem
import app.column.ColumnItemData
import com.mileno.book.common.bookfind.column.provider.FindColumnProvider
import app.friend.FriendRefreshEvent
import app.http.cache.tryAwait
import app.router3.AppHolder
import app.router3.Request
import app.router3.RouteResult
import app.widget.DialogHelper
import app.bookfind.topic.FindCircleViewModel
import app.ui.util.cancelIfActive
import app.ui.util.toAnyList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider
import com.mileno.book.common.bookfind.circle.provider.FindSaysOrderProvider
import com.mileno.book.common.bookfind.circle.provider.FindTitleProvider
import com.mileno.book.manager.ad.provider.BannerAdItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import ads.AppConfig

class FragmentFindCircle : BaseRecyclerFragment(), ActionProvider {

    private val viewBinding by ViewModelLazy2(FindCircleBinding::class, { layoutInflater })

    private val viewModel by viewModels<FindCircleViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getRecyclerView(): SwipeRecyclerView {
        return viewBinding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return viewBinding.swipeRefresh
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.apply {
            register(FindTitleProvider.TitleBean::class.java, FindTitleProvider())
            // The callback receives the chosen order key. Switching resets paging to page 1 and
            // cancels any running refresh or load-more job, so a late page from the old order is
            // not appended to the new list.
            register(FindSaysOrderProvider.OrderItem::class.java, FindSaysOrderProvider({
                // 如果当前榜单类型不等于指定类型，执行切换操作
                if (viewModel.page != it) {
                    showLoading()

                    // 更新榜单类型
                    viewModel.page = it
                    refreshController.pageIndex = 1
                    refreshController.refreshJob?.cancelIfActive()
                    refreshController.loadMoreJob?.cancelIfActive()
                    viewModel.setOrderLoadCircleData(refreshController.getPage())
                }
            }))
            register(ObbeFenItem::class.java, FindCircleProvider(this@FragmentFindCircle))
            register(ItemStyle::class.java, BannerAdItemProvider())
            register(ColumnItemData::class.java, FindColumnProvider())
        }
    }

    override fun setupViews() {
        refreshController.apply {
            startRefresh {
                // The job is kept so that an order switch can cancel it. Refresh always restarts
                // at page 1 through the view model, not through the direct API call used by
                // load-more.
                refreshJob = lifecycleScope.launch {
                    hideLoading()
                    pageIndex = 1

                    viewModel.loadCircleData(getPage())
                }
            }
            enableLoadMore {
                loadMoreJob = lifecycleScope.launch {
                    // The page is incremented before the request, so getPage returns the next
                    // page. For example, once page 1 is shown, this asks for page 2 with the
                    // current order key and order flag.
                    incrementPage()
                    //请求服务器
                    val result = BookFindApi.bookCircleList(
                        getPage(),
                        viewModel.page,
                        viewModel.orderFlag.value,
                        false
                    ).tryAwait {
                        showLoadError()
                    }

                    // When the result is null nothing is appended, and the error path is left to
                    // the tryAwait callback.
                    result?.let {
                        //设置数据
                        adapter.appendAll(it.saysList?.toAnyList())
                        // Passes the number of rows received, or null when the response has no
                        // list.
                        finishLoadMore(it.saysList?.size)
                    }
                }
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.liveData.observe(this, TabListObserver(this, 0))

        viewModel.orderFlag.observe(this, UserInfoObserver(this, 0))

        // 广告变化时刷新列表中的横幅广告项
        AppConfig.refreshTick.observe(this) { _ ->
            val dataList = adapter.items
            // Only the first ItemStyle row is rebound, at its own index and with the same object,
            // so the banner redraws without changing the list data.
            val item = dataList.firstOrNull { it is ItemStyle } as ItemStyle?
            if (item != null) {
                adapter.setItem(dataList.indexOf(item), item)
            }
        }

        LiveEventBus.get<Any>(FriendRefreshEvent::class.java.name)
            .observe(this, MultiCaseObserver(this, 0))
    }

    override fun getRootView(): View {
        return viewBinding.root
    }

    override fun attachActionView(view: View) {
        DialogHelper.show(this, listOf("发布说说")) {
            // Falls back to the application context when the fragment has no activity, and the
            // builder holds that context only weakly.
            val context: ContextWrapper = activity ?: AppHolder.application
            val builder = Request.Builder()
            builder.contextRef = WeakReference(context)
            builder.path("/app/send_book_circle")
            builder.navigate { result: RouteResult ->
                if (result.hasExtras()) {
                    refreshController.refresh(true)
                }
            }
        }
    }

    override fun isActionVisible(): Boolean {
        return true
    }
}
