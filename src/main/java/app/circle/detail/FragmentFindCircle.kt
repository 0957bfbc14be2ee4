/*
 * Lists circle posts under sort tabs, with a banner ad type and a publish action. Pages reach the
 * list through viewModel.liveData and PageObserver, while the refresh path goes through
 * viewModel.fetchCircleData. Load-more calls BookFindApi directly and appends the results.
 * Switching tabs resets state, cancels both stored jobs and refetches page 1 in the new order, so
 * refreshJob and loadMoreJob must be kept in the controller.
 */
package app.circle.detail

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.AdManager
import app.ad2.DisplayParams
import app.list.BaseListFragment
import app.book.say.ObbeFenItem
import app.bookfind.topic.FindCircleViewModel
import app.http.cache.tryAwait
import app.imageext.toObjectList
import adapter.MultiTypeAdapter
import app.ui.binding.RefreshListBinding15
import app.usercenter.UserCenter
import adsdk.util.AdUtils
import book.find.FragmentActionProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider
import com.mileno.book.common.bookfind.circle.provider.FindSaysOrderProvider
import com.mileno.book.common.bookfind.circle.provider.FindTitleProvider
import com.mileno.book.manager.ad.provider.BannerAdItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import friend.ui.FriendHandleEvent
import kotlinx.coroutines.launch
import core.AppContext as AppContextHolder
import router.Router as Route
import viewbinding.ext.ViewBindingLazy
import java.lang.ref.WeakReference

class FragmentFindCircle : BaseListFragment(), FragmentActionProvider {

    // 使用 ViewBindingLazy 进行布局加载
    val viewBinding: RefreshListBinding15 by ViewBindingLazy(RefreshListBinding15::class, { layoutInflater })

    // 使用 viewModels 进行 ViewModel 初始化
    val viewModel: FindCircleViewModel by viewModels()

    override fun initView() {
        super.initView()
        // All four observers use this fragment as their lifecycle owner and are removed when it is
        // destroyed.
        viewModel.liveData.observe(this, PageObserver(this, 0))

        viewModel.orderFlag.observe(this, OrderFlagObserver(this))

        AdManager.hideAdTime.observe(this, AdHiddenObserver(this, 0))

        LiveEventBus.get(FriendHandleEvent::class.java)
            .observe(this, FriendEventObserver(this))
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun getContentView(): View = viewBinding.root

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>){
        adapter.register(FindTitleProvider.TitleItem::class.java, FindTitleProvider())

        // index is the chosen sort tab, which is stored in viewModel.page. For example, moving
        // from tab 0 to tab 1 resets state, sets page 1, cancels the jobs and fetches ordered data
        // for page 1. Tapping the current tab does nothing.
        adapter.register(FindSaysOrderProvider.OrderItem::class.java, FindSaysOrderProvider{ index ->
            // 切换排序后取消进行中的请求并重新加载
            if (viewModel.page != index){
                this.resetState()
                viewModel.page = index
                this.refreshController.currentPage = 1
                // Cancelling here stops a request started under the previous order from finishing
                // after the switch.
                this.refreshController.refreshJob?.cancel()
                this.refreshController.loadMoreJob?.cancel()
                viewModel.fetchOrderedCircleData(this.refreshController.getCurrentPage())
            }
        })

        adapter.register(ObbeFenItem::class.java, FindCircleProvider(this))

        adapter.register(DisplayParams::class.java, BannerAdItemProvider())
    }

    /**
     * The action view is always shown.
     */
    override fun isActionVisible(): Boolean {
        return true
    }

    override fun bindActionView(view: View) {
        // 跳转到发布页面
        UserCenter.loginWithFragment(this ,AdUtils.translateText("绑定手机号后才可发布说说")){
            Route.Builder().apply {
                // Uses a weak reference to the activity, falling back to the application context
                // when the fragment is detached.
                contextRef = WeakReference(activity ?: AppContextHolder.application)
                path("/app/send_book_circle")
                onResult { routeResult ->
                    if (routeResult.isSuccess()){
                        // Only a successful result from the publish page reloads the list.
                        refreshController.refresh(true)
                    }
                }
            }
        }

    }

    override fun setupViews() {
        refreshController.apply {
            setOnRefresh {
                // The job is stored so that a tab switch can cancel it. The page resets to 1
                // before the fetch.
                refreshJob = lifecycleScope.launch { // 使用 lifecycleScope 确保生命周期感知
                    showLoading()
                    currentPage = 1 // 初始页
                    viewModel.fetchCircleData(this@apply.getCurrentPage())
                }
            }

            enableLoadMore {
                loadMoreJob = lifecycleScope.launch { // 使用 lifecycleScope 确保生命周期感知
                    // Advancing first means the request asks for the next page: after a refresh at
                    // page 1, it asks for page 2. The sort index and the current orderFlag value,
                    // which may be null, go with it.
                    nextPage()
                    val resp = BookFindApi.bookCircleList(this@apply.getCurrentPage(), viewModel.page, viewModel.orderFlag.value, false)
                        .tryAwait {
                            // The lambda handed to tryAwait reports onLoadFailed. A null response
                            // skips appending.
                            onLoadFailed()
                        }
                    resp?.apply {
                        // A null saysList passes null to both calls; otherwise the list size is
                        // reported to onLoadFinished.
                        adapter.appendAll(saysList?.toObjectList())
                        onLoadFinished(saysList?.size)
                    }
                }
            }
        }
    }
}
