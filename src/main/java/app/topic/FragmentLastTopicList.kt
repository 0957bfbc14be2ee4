/*
 * Shows a paged, pull-to-refresh list of topic discussion posts for the tag held in the
 * activity-scoped TopicDetailViewModel. A refresh sets the page index back to 1, fetches that page
 * and replaces the adapter contents. Load-more advances the page first, then appends what comes
 * back. A true refresh event from the shared view model calls autoRefresh on the swipe layout, so
 * other screens in the same activity can make this list reload.
 */
package app.topic

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoinRecordBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.topic.provider.TopicDiscussItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import decoration.SpacingDecoration
import app.events.SkipFirstObserver
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.book.say.ObbeFenItem
import refreshlist.BaseRefreshListFragment
import app.http.cache.tryAwait
import app.bookfind.topic.TopicDetailViewModel
import app.book.say.list
import app.ui.util.toAnyList
import util.DensityUtils
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_last_topic_list")
class FragmentLastTopicList : BaseRefreshListFragment() {

    val viewBinding: CoinRecordBinding by ViewBindingLazy(CoinRecordBinding::class, { layoutInflater })
    override fun createContentView(context: Context): View = viewBinding.root
    /**
     * This is a getter, so a new decoration is built on each read. It puts 15 dp of transparent
     * spacing between items.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = SpacingDecoration.Builder(baseActivity).apply {
            setSpacing(DensityUtils.dp2px(15f))
            setColorRes(android.R.color.transparent)
        }
        return SpacingDecoration(builder)
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems
    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    /**
     * Scoped to the host activity, so tagId and refreshEvent are shared with the other fragments
     * there rather than owned by this one.
     */
    private val viewModel: TopicDetailViewModel by activityViewModels()

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(ObbeFenItem::class.java, TopicDiscussItemProvider(baseActivity))
    }


    override fun onViewCreated() {
        super.onViewCreated()
        // Refresh the list whenever the shared view model signals it
        viewModel.refreshEvent.observe(this, object : SkipFirstObserver<Boolean>(){
            override fun onValue(it: Boolean) {
                // A false value does nothing. Only true makes the layout start a refresh.
                if (it) viewBinding.swipeRefresh.autoRefresh()
            }
        })

    }
    override fun initListeners() {
        val manager = controller
        manager.startRefresh {
            lifecycleScope.launch {
                showLoading()
                // The index is reset before manager.page is read for the request, so a refresh
                // always asks for the first page, even after several load-mores.
                manager.pageIndex = 1
                val result =
                    BookFindApi.instance.lastTopicSaysList(viewModel.tagId, manager.page).tryAwait {
                        showErrorDefault()
                    }
                result?.let {
                    adapter.replaceAll(it.list?.toAnyList())
                    // The loaded count goes to the controller, and it may be null when the
                    // response has no list.
                    controller.onDataLoaded(it.list?.size)
                    showContent()
                }
            }
        }
        manager.enableLoadMore {
            // The page moves forward before the request. Nothing here moves it back when the
            // request fails.
            manager.incrementPage()
            lifecycleScope.launch {
                val result =
                    BookFindApi.instance.lastTopicSaysList(viewModel.tagId, manager.page).tryAwait {
                        manager.showLoadError()
                    }
                result?.let {
                    adapter.appendAll(it.list?.toAnyList())
                    manager.finishLoadMore(it.list?.size)
                }
            }
        }

    }

    /**
     * Lazy loading is turned on for this fragment.
     */
    override fun isLazyEnabled(): Boolean = true

}
