/*
 * Lists the posts held by the activity-shared UserHomePageViewModel in a pull-to-refresh list.
 * Each refresh shows the loading state, cancels the collection left by the previous refresh and
 * starts a new one on sendPosts. A non-empty emission shows the content, ends the refresh and
 * hands the whole list to the adapter, while an empty one shows the empty state. The adapter gets
 * one provider per preview item class, each built with the view model's userId.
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
import app.preview.PreviewShuDanItem
import app.preview.PreviewShuPingItem
import app.preview.PreviewShuoShuoItem
import app.preview.PreviewTopicItem as TopicItem
import viewbinding.ext.ViewBindingLazy

class MySendPostFragment : BaseListFragment() {

    /**
     * Built on the first access of viewBinding, inflating with the fragment's layoutInflater.
     */
    private val viewBindingLazy = ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })
    /**
     * Scoped to the host activity, so this fragment reads the same sendPosts and userId as
     * anything else using that activity's view model.
     */
    private val viewModelLazy = activityViewModels<UserHomePageViewModel>()

    /**
     * Kept so the next refresh can cancel this collection first; otherwise each refresh would add
     * another collector feeding the same adapter.
     */
    private var loadJob: Job? = null

    val viewBinding: RefreshListBinding6 by viewBindingLazy
    val viewModel: UserHomePageViewModel by viewModelLazy

    override fun getRootView(): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupViews() {
        val manager = refreshManager
        manager.setOnRefresh {
            showLoading()
            loadJob?.cancel()
            loadJob = flowRepeatWhenCreated {
                viewModel.sendPosts.value
                    .collect {
                        if (it.isNotEmpty()) {
                            showContent()
                            manager.smartRefreshLayout.finishRefresh()
                            listAdapter.replaceAll(it)
                        } else {
                            showEmpty()
                        }
                    }
            }
        }
    }

    /**
     * Reads viewModel here, so the activity view model is resolved when the adapter is set up.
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
