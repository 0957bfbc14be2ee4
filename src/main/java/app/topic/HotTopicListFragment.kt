/*
 * Lists the discussion items of one topic, with the topic id read from a view model shared with
 * the host activity. The base fragment drives the list. This class gives it the recycler view, the
 * refresh layout, the spacing and the item provider. It also sends pull-to-refresh to
 * refreshHotTopics and load-more to loadHotTopicRefresh, each run in a coroutine on the fragment's
 * lifecycle scope.
 */
package app.topic

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.bookfind.topic.provider.TopicDiscussItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.binding.FragmentHotTopicListBinding
import viewbinding.ext.ViewBindingLazy
import app.bookfind.topic.TopicDetailViewModel as TopicViewModel
import app.book.say.ObbeFenItem
import decoration.SpacingDecoration
import util.DensityUtils
import refreshlist.BaseRefreshListFragment

@Route(path = "/app/fragment_hot_topic_list")
class HotTopicListFragment : BaseRefreshListFragment() {

    val viewBinding: FragmentHotTopicListBinding by ViewBindingLazy(
        FragmentHotTopicListBinding::class, { layoutInflater }
    )



    /**
     * Scoped to the activity, so its topicId is the one set for the whole screen.
     */
    val viewModelLazy: Lazy<TopicViewModel> = activityViewModels<TopicViewModel>()

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    /**
     * A new 15 dp transparent spacing decoration is built on every read.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val decoration = SpacingDecoration.Builder(getBaseActivity())
            .setSpacing(DensityUtils.dp(15f))
            .setColor(android.R.color.transparent)
        return SpacingDecoration(decoration)
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(ObbeFenItem::class.java, TopicDiscussItemProvider(getBaseActivity()))
    }

    override fun initListeners() {
        // Read once so both lambdas capture the same helper instance.
        val refreshManager = refreshManager
        refreshManager.startRefresh {
            lifecycleScope.launch {
            refreshHotTopics(refreshManager)
            }
        }
        refreshManager.enableLoadMore {
            // The page is advanced before the request, so loadHotTopicRefresh asks for the next
            // page.
            refreshManager.incrementPage()
            lifecycleScope.launch {
                loadHotTopicRefresh(refreshManager)
            }
        }
    }

    override fun shouldRefreshOnCreate(): Boolean = true // 如果你希望页面进入时就刷新


    /**
     * The root of the lazily inflated binding serves as the content view.
     */
    override fun createContentView(context: Context?): View {
        return viewBinding.root
    }
}
