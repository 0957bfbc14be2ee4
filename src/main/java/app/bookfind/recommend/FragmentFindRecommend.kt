/*
 * Drives a recommendation feed that mixes tab rows, ObbeFenItem entries and banner ad rows, each
 * type drawn by its own provider on one MultiTypeAdapter. The first load and each refresh call the
 * view model's loadData, and tab data reaches the screen through a StateObserver on tabsLiveData.
 * Load-more work is handed to RecommendRefreshWork together with the controller. An action button
 * opens a one-option dialog that routes to a host fragment, passing the view model's channelId.
 * Observers rebind the ad row on each config tick and react to friend-refresh events from the
 * event bus.
 */
package app.bookfind.recommend

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider
import com.mileno.book.common.bookfind.recommend.provider.RecommendTabProvider
import com.mileno.book.manager.ad.provider.BannerAdItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import ads.AppConfig
import app.ad.model.ItemStyle
import app.base.BaseRecyclerFragment
import app.binding.FragmentFindRecommendBinding
import app.drarator.ui2.ActionProvider
import app.friend.FriendRefreshEvent
import app.listener2.StateObserver
import app.listener2.ValueObserver
import app.widget.DialogHelper
import app.recommend.RecommendViewModel as FindRecommendViewModel
import kotlinx.coroutines.launch
import navigation.RouteCallback
import app.book.say.ObbeFenItem
import router.RouteBuilder
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

/**
 * 推荐Fragment
 */
class FragmentFindRecommend : BaseRecyclerFragment(), ActionProvider {
    /**
     * The binding is inflated lazily with the fragment's layoutInflater, and getRootView returns
     * its root.
     */
    private val binding by ViewModelLazy2(FragmentFindRecommendBinding::class, { layoutInflater })
    /**
     * This same view model instance is given to RecommendTabProvider, so tab rows and loading
     * share its state, channelId included.
     */
    val viewModel by viewModels<FindRecommendViewModel>()
    override fun getRecyclerView(): SwipeRecyclerView = binding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = binding.swipeRefresh

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            RecommendTabProvider.TabItem::class.java,
            RecommendTabProvider(viewModel)
        )
        adapter.register(
            ObbeFenItem::class.java,
            RecommendProvider(this)
        )
        adapter.register(ItemStyle::class.java,
        BannerAdItemProvider())
    }

    companion object{
        const val INITIAL_POSITION = 0
    }

    override fun setupViews() {
        viewModel.tabsLiveData.observe(this, StateObserver(this,1))
        val controller = refreshController
        controller.startRefresh {
            // The job is kept on the controller as refreshJob, like loadMoreJob below, so the
            // controller holds a handle to each running load.
            controller.refreshJob = lifecycleScope.launch{
                controller.pageIndex = 1
                INITIAL_POSITION
                viewModel.loadData()
            }
        }
        controller.enableLoadMore {
            controller.loadMoreJob = lifecycleScope.launch{
                // Further pages are fetched by RecommendRefreshWork with the controller and this
                // fragment, not through the view model's loadData.
                RecommendRefreshWork(controller, this@FragmentFindRecommend).run()
            }
        }
        // The first load runs directly here rather than waiting for a refresh gesture; INITIAL_POSITION
        // is read and its value dropped, as in the refresh block.
        INITIAL_POSITION
        viewModel.loadData()
    }

    override fun isActionVisible(): Boolean = true

    override fun attachActionView(view: View) {
        DialogHelper.show(this, listOf("发布书单")) {
            // channelId is read when the option is chosen, not when the dialog opens, so it
            // reflects the channel selected at that moment.
            val tagId = viewModel.channelId.toString()
            RouteBuilder.build("/app/bind_fragment").apply {
                postcard?.withString("KEY_FRAGMENT","/app/fragment_send_recommend_book")
                // The host route gets the target fragment path under KEY_FRAGMENT, Int.MIN_VALUE
                // under KEY_EXTRA and the channel under tagId; each put is skipped if postcard is
                // null.
                postcard?.withInt("KEY_EXTRA",Int.MIN_VALUE)
                postcard?.withString("tagId",tagId)
            }.navigate(activity, RouteCallback(this, 3))
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun setupObservers() {
        super.setupObservers()
        // On each tick the first ItemStyle in the adapter is set back at its own index so that ad
        // row rebinds. Later ItemStyle rows are left alone, and a list with none is untouched.
        AppConfig.refreshTick.observe(this){
            val items = adapter.items
            val itemStyle = items.firstOrNull { it is ItemStyle } as? ItemStyle
            if (itemStyle != null) {
                adapter.setItem(items.indexOf(itemStyle), itemStyle)
            }
        }
        // The bus channel is keyed by the FriendRefreshEvent class name, so a post reaches this
        // observer only under that same key.
        LiveEventBus.get<Any>(FriendRefreshEvent::class.java.name).observe(this, ValueObserver(this,1))
    }
}
