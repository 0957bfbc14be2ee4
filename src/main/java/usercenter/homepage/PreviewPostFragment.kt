/*
 * Shows the posts from the activity-scoped UserHomePageViewModel as a refreshable list. A refresh
 * switches to the loading state, cancels the job stored by the last refresh and stores a new one
 * that collects sendPosts, passing the fragment itself to flowRepeatWhenCreated. Each non-empty
 * list shows the content, finishes the refresher and replaces the adapter items, while an empty
 * list shows the empty state. Four preview item classes are registered on the adapter, each with a
 * provider built from the view model's userId.
 */
package usercenter.homepage

import android.view.View
import androidx.fragment.app.activityViewModels
import adapter.MultiTypeAdapter
import app.imageext.flowRepeatWhenCreated
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding6
import app.userhome.UserHomePageViewModel
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuDanProvider
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuPingProvider
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuoShuoProvider
import com.mileno.book.common.usercenter.homepage.provider.PreviewTopicProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Job
import user.post.preview.PreviewShuDanItem
import user.post.preview.PreviewShuPingItem
import user.post.preview.PreviewShuoShuoItem
import user.post.preview.TopicItem
import viewbinding.ext.ViewBindingLazy

class PreviewPostFragment : BaseListFragment() {

    private val viewBindingLazy = ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })
    private val viewModelLazy = activityViewModels<UserHomePageViewModel>()

    /**
     * Only the latest refresh's job is kept; cancelling it before reassigning stops older
     * collectors from also writing into mAdapter.
     */
    private var loadJob: Job? = null

    val viewBinding: RefreshListBinding6 by viewBindingLazy
    val viewModel: UserHomePageViewModel by viewModelLazy

    /**
     * The view binding is inflated on this first read, using layoutInflater.
     */
    override fun createContentView(): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return viewBinding.swipeRefresh
    }

    override fun setupViews() {
        val manager = refreshManager
        manager.setOnRefresh {
            showLoading()
            loadJob?.cancel()
            loadJob = flowRepeatWhenCreated(this) {
                viewModel.sendPosts
                    .collect {
                        if (it.isNotEmpty()) {
                            showContent()
                            manager.refresher.finish()
                            mAdapter.replaceAll(it)
                        } else {
                            showEmpty()
                        }
                    }
            }
        }
    }

    /**
     * The providers all take the same userId, read from the shared view model at registration
     * time.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.apply {
            register(
                PreviewShuDanItem::class.java,
                PreviewShuDanProvider(
                    viewModel.userId,
                )
            )
            register(
                PreviewShuPingItem::class.java,
                PreviewShuPingProvider(
                    viewModel.userId
                )
            )
            register(
                PreviewShuoShuoItem::class.java,
                PreviewShuoShuoProvider(
                    viewModel.userId
                )
            )
            register(TopicItem::class.java, PreviewTopicProvider(viewModel.userId))
        }
    }

    companion object {
        const val FIRST_PAGE = 0
    }

}
