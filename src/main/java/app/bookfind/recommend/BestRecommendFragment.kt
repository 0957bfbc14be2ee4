/*
 * Shows a refreshable, paged list of recommendation rows for the channel held in
 * RecommendViewModel, mixing tab rows, recommendation rows and banner-ad rows. setupViews wires
 * the loading controller so that pull-to-refresh goes through FindRecommendRefreshCoroutine and
 * LoadDataCoroutine, and load-more fetches and appends the next page through FindRecommendLoader.
 * Both helpers read viewModel and the list adapter back from this fragment, so they depend on the
 * fragment's views and adapter being set up first.
 */
package app.bookfind.recommend

import book.find.FragmentActionProvider
import app.ad.AdManager
import app.ad2.DisplayParams
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.list.BaseListFragment
import viewbinding.ext.ViewBindingLazy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider
import com.mileno.book.common.bookfind.recommend.provider.RecommendTabProvider
import com.mileno.book.manager.ad.provider.BannerAdItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.RefreshableListBinding
import friend.ui.FriendHandleEvent
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.book.say.ObbeFenItem
import navigation.NavigationResultCallback
import router.RouteBuilder as ArouteBuilder
import app.usercenter.UserCenter
import app.recommend.LoadDataCoroutine
import app.recommend.RecommendViewModel

class BestRecommendFragment : BaseListFragment(), FragmentActionProvider {
    /**
     * The binding is inflated with the fragment's layoutInflater, and createContentView,
     * recyclerView and refreshLayout all read their views from it.
     */
    val viewBinding by ViewBindingLazy(RefreshableListBinding::class, { layoutInflater })

    val viewModel by viewModels<RecommendViewModel>()

    override fun onPublishClick(view: View) {
        // The navigation sits in the block given to loginWithFragment, and channelId is read
        // inside that block, so the channel current when the block runs is sent as tagId.
        UserCenter.loginWithFragment(this, "绑定手机号后才可发布书单") {
            val channelId = viewModel.channelId.toString()
            val builder = ArouteBuilder.build("/app/bind_fragment")
            builder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_send_recommend_book")
            builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
            builder.postcard?.withString("tagId", channelId)
            builder.navigation(activity, NavigationResultCallback(this@BestRecommendFragment))
        }
    }


    override fun initView() {
        super.initView()
        // Both observers take this fragment as their lifecycle owner, so they are tied to its
        // lifecycle.
        AdManager.hideAdTime.observe(this,ItemUpdateObserver(this))
        LiveEventBus.get(FriendHandleEvent::class.java)
            .observe(this, ProfileObserver<BestRecommendFragment?>(this))
    }


    override fun setupViews() {
        // Tab rows come from tabsLiveData, which is observed separately from the paging
        // controller.
        viewModel.tabsLiveData.observe(this, ListObserver(this))
        with(loadingController) {
            setOnRefresh {
                // Each job is kept on the controller, which holds a handle to the refresh or
                // load-more that is running.
                refreshJob = lifecycleScope.launch {
                    FindRecommendRefreshCoroutine(
                        this@with,
                        this@BestRecommendFragment
                    ).refresh()
                }
            }
            enableLoadMore {
                loadMoreJob = lifecycleScope.launch {
                    FindRecommendLoader(this@with, this@BestRecommendFragment)
                        .load()
                }
            }
        }
        // This is the first load, and it takes the same path as a refresh: the loading state is
        // shown, then LoadDataCoroutine runs in the view model's scope.
        showLoading()
        viewModel.viewModelScope.launch {
            LoadDataCoroutine(viewModel)()
        }
    }
    override fun createContentView(): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh




    override fun shouldLoadOnCreate(): Boolean = true

    /**
     * Each row class is mapped to its own provider, so the loaders must append items of these
     * classes. The tab provider is given the view model.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.run {
            register(RecommendTabProvider.TabItem::class.java,
                RecommendTabProvider(viewModel))
            register(ObbeFenItem::class.java, RecommendProvider(this@BestRecommendFragment))
            register(DisplayParams::class.java,BannerAdItemProvider())
        }
    }
}
