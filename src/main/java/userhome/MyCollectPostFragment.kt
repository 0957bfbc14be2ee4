/*
 * Shows the posts the viewed user has collected as a refreshable list with four preview item
 * types. The view model is taken from the host activity's store, so it is the same
 * UserHomeViewModel the activity uses, sharing its userId and collectPostList. Each refresh shows
 * the loading state, cancels the previous collection and starts a new one that hands every emitted
 * list to CollectListCollectTask.
 */
package userhome

import android.view.View
import androidx.fragment.app.createViewModelLazy
import adapter.MultiTypeAdapter
import app.base.BaseRecyclerFragment
import app.binding.CoinRecordBinding
import app.preview.PreviewShuDanItem
import app.preview.PreviewShuPingItem
import app.preview.PreviewShuoShuoItem
import app.preview.PreviewTopicItem
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.userhome.UserHomePageViewModel as UserHomeViewModel
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuDanProvider
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuPingProvider
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuoShuoProvider
import com.mileno.book.common.usercenter.homepage.provider.PreviewTopicProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Job
import app.ui.util.flowRepeatWhenCreated

/**
 * 用户收藏的帖子
 */
class MyCollectPostFragment : BaseRecyclerFragment() {

    companion object {

        const val DEFAULT_PAGE_INDEX: Int = 0
    }

    /**
     * CoinRecordBinding provides the list, refresh layout and root returned by the overrides
     * below.
     */
    val binding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    /**
     * Holds the running collection so that the next refresh can cancel it; it is null until the
     * first refresh starts.
     */
    var refreshJob: Job? = null

    /**
     * Because of requireActivity, reading viewModel before the fragment is attached throws
     * IllegalStateException.
     */
    val viewModel: UserHomeViewModel by createViewModelLazy(
        UserHomeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun getRecyclerView(): SwipeRecyclerView = binding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = binding.swipeRefresh

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // Every provider is given the viewed user's id.
        adapter.register(PreviewShuDanItem::class.java, PreviewShuDanProvider(viewModel.userId))
        adapter.register(PreviewShuPingItem::class.java, PreviewShuPingProvider(viewModel.userId))
        adapter.register(PreviewShuoShuoItem::class.java, PreviewShuoShuoProvider(viewModel.userId))
        adapter.register(PreviewTopicItem::class.java, PreviewTopicProvider(viewModel.userId))
    }

    override fun setupViews() {
        val refreshController = getRefreshController()
        refreshController.startRefresh {
            showLoading()
            // Cancelling first keeps only one collector writing into the adapter; otherwise each
            // refresh would add another.
            refreshJob?.cancel()
            refreshJob = flowRepeatWhenCreated {
                CollectListCollectTask.execute(this@MyCollectPostFragment, refreshController)
            }
        }
    }

    override fun getRootView(): View = binding.root
}
