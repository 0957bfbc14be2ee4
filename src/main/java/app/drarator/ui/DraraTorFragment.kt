/*
 * Shows a scrolling list of book-store tab content for the city id taken from the arguments, using
 * DraraTorTabViewModel for data and an activity-scoped DraraTorCounterViewModel shared with the
 * host. configAdapter registers one binder per item class, setupViews wires pull-to-refresh and
 * load-more to the view model's loaders on the IO dispatcher, and setupObservers routes the view
 * model's LiveData into the adapter and starts the first load. The scroll offset is added up in
 * scrollOffset and sent to the shared counter, and the resumed flag, set in onResume and cleared
 * in onPause, makes only the visible fragment send offsets or obey scroll-to-top requests.
 */
package app.drarator.ui

import adapter.MultiTypeAdapter
import ads.AppConfig
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.model.ItemStyle
import app.banner2.BannerItemBinder
import app.base.BaseRecyclerFragment
import app.binding.DraraTorBinding
import app.drarator.viewmodel.DraraTorTabViewModel
import app.drarator.viewmodel2.DraraTorCounterViewModel
import app.listener2.DispatchingObserver
import app.drarator.tab.DraraTorTabBanner as BannerListResult
import app.drarator.tab.DraraTorTabRecommentMoudleData as BookCityMoreItem
import app.drarator.ui2.DraraTorShuDanItem as BookCityShuDanItem
import com.mileno.book.common.drarator.city.provider.DraraTorFunctionProvider
import com.mileno.book.common.drarator.city.provider.DraraTorOneProvider
import com.mileno.book.common.drarator.city.provider.DraraTorShuDanProvider
import com.mileno.book.common.drarator.city.provider.DraraTorTabLikeProvider
import com.mileno.book.common.drarator.city.provider.DraraTorTabMoreProvider
import com.mileno.book.manager.ad.provider.BannerAdItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import detail.model.BookInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import space.SpaceItemBinder
import android.view.View
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class DraraTorFragment : app.base.BaseRecyclerFragment() {

    val bookViewModel by viewModels<DraraTorTabViewModel>()
    /**
     * Scoped to the activity, so firstCount and secondCount are the same instances for every
     * fragment of that activity that asks for this view model.
     */
    val tabViewModel by activityViewModels<app.drarator.viewmodel2.DraraTorCounterViewModel>()
    val viewBinding by ViewModelLazy2(DraraTorBinding::class, { layoutInflater })
    /**
     * Running vertical scroll total in pixels, starting at initialPosition (0).
     */
    val scrollOffset = MutableLiveData(initialPosition)
    /**
     * Empty string when the arguments or the "id" key are missing.
     */
    val cityId by lazy {
        arguments?.getString("id").orEmpty()
    }
    var resumed = false


    /**
     * 获取RecyclerView
     */
    override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems
    
    /**
     * 获取RefreshLayout
     */
    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh
    
    /**
     * 配置适配器
     */
    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // Items in the adapter are matched by their class against these registrations.
        adapter.register(BannerListResult::class.java, BannerItemBinder(requireActivity()))
        adapter.register(DraraTorFunctionProvider.Holder::class.java, DraraTorFunctionProvider())
        adapter.register(DraraTorTabLikeProvider.Data::class.java, DraraTorTabLikeProvider(this))
        adapter.register(BookCityMoreItem::class.java, DraraTorTabMoreProvider())
        adapter.register(BookCityShuDanItem::class.java, DraraTorShuDanProvider())
        adapter.register(BookInfo::class.java, DraraTorOneProvider())
        adapter.register(ItemStyle::class.java, BannerAdItemProvider())
        adapter.register(SpaceItemBinder.SpaceItem::class.java, SpaceItemBinder())
    }
    
    /**
     * 设置视图
     */
    override fun setupViews() {
        // The load-more block is registered first and then turned off right after by
        // loadMoreEnabled = false.
        getRefreshController().apply {
            // 下拉刷新
            startRefresh { refreshFirst() }
            
            // 加载更多
            enableLoadMore {
                val viewModel = bookViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.nextLoadData()
                }
            }
            // 关闭加载更多
            loadMoreEnabled = false
        }
    }
    
    /**
     * 首次刷新
     */
    override fun refreshFirst() {
        // Shows the loading state and then loads in the background; the result comes back through
        // detailLiveData1, observed in setupObservers.
        showLoading()
        val viewModel = bookViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadData()
        }
    }
    
    /**
     * 获取内容视图
     */
    override fun getRootView(): View = viewBinding.root
    
    override fun setupObservers() {
        super.setupObservers()
        // Assigned before refreshFirst at the end of this method starts loadData.
        bookViewModel.cityId = cityId
        showLoading()
        viewBinding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A null value counts as 0; scrolling down 120 and then up 40 leaves 80.
                scrollOffset.value = (scrollOffset.value ?: 0) + dy
            }
        })
        //加载动画状态处理
        bookViewModel.detailLiveData1.observe(this) {
            // A null value shows the loading state, data with content replaces the list, and
            // anything else shows the error state.
            when {
                it == null -> {
                    //加载动画
                    showLoading()
                }

                it.hasContent() -> {
                    val r = it.buildTabItems()
                    val adapter = getAdapter()
                    // The whole list is replaced and redrawn, so the previous items never stay
                    // after a successful load.
                    adapter.items.clear()
                    adapter.items.addAll(r)
                    adapter.notifyDataSetChanged()
                    
                    // 完成刷新
                    getRefreshController().onDataLoaded(r.size)
                    // 清除加载动画
                    hideLoading()
                }

                else -> {
                    //网络异常
                    showError()
                }
            }
        }
        bookViewModel.listLiveData1.observe(this, DispatchingObserver(this, 2))
        // Only the first ItemStyle item is set again at its own index so that its position is
        // redrawn; if the list holds none, nothing happens.
        AppConfig.refreshTick.observe(this) { style ->
            val dataSource = getAdapter().items
            val indexOfFirst = dataSource.firstOrNull { it is ItemStyle } as? ItemStyle
            if (indexOfFirst != null) {
                val indexOf = dataSource.indexOf(indexOfFirst)
                getAdapter().setItem(indexOf, indexOfFirst)
            }
        }
        // A change in the shared secondCount scrolls back to the top and resets the offset, but
        // only while this fragment is resumed.
        tabViewModel.secondCount.observe(this) {
            if (resumed.not()) {
                return@observe
            }
            scrollOffset.value = 0
            val layoutManager = viewBinding.rvItems.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(0, initialPosition)
            }
        }
        scrollOffset.observe(this) {
            if (resumed.not()) {
                return@observe
            }
            // Every offset change is copied to the shared firstCount while resumed; changes made
            // while paused are kept here and sent later by onResume.
            tabViewModel.firstCount.value = scrollOffset.value
        }
        refreshFirst()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Sends the current offset at once on return, so the shared counter shows this fragment's
        // scroll without waiting for a new scroll event.
        tabViewModel.firstCount.value = scrollOffset.value
    }

    companion object {
        /**
         * Used both as the starting value of scrollOffset and as the offset passed when scrolling
         * to position 0.
         */
        const val initialPosition = 0
    }
}
