/*
 * Shows a ranked list of hot topics with a toolbar action to create a topic, which asks for login
 * first. A refresh fetches page 1 with a page size of 10 and a 5000 ms timeout. It swaps in the
 * items only when the response has at least one topic, then always ends the refresh animation.
 * Load-more hands the work to RankTopicLoader, which gets the shared controller and this fragment.
 */
package app.topic

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.RankTopicBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.topic.provider.TopicRankProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.usercenter.UserCenter
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import book.topic.model.BookTopicData as TopicRankKey
import refreshlist.BaseRefreshListFragment
import app.http.cache.tryAwait
import app.http.cache.timeoutAwait
import app.router2.RouteNavigator
import text.formatTitle
import app.ui.util.toAnyList
import app.ui.widget.addTextAction
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_rank_topic_list")
class FragmentRankTopicList : BaseRefreshListFragment() {

    override fun getPageTitle(): String = formatTitle("热门话题榜")

    override fun onInitViews() {
        // When the activity has no toolbar holder, no create action is added.
        baseActivity.toolbarHolder?.let { toolbar ->
            toolbar.addTextAction(
                "+ 创建话题",
                tvColor = R.color.ColorPrimary,
            ) { _ ->
                UserCenter.loginWithFragment(this,"创建话题"){
                    // This runs inside the login callback, so navigation happens only after login
                    // goes through.
                    RouteNavigator.sendTopicFragment().navigateFrom(baseActivity, null)
                }
            }
        }
    }

    val viewBinding: RankTopicBinding by ViewBindingLazy(RankTopicBinding::class, { layoutInflater })
    override fun createContentView(context: Context): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems
    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(TopicRankKey::class.java, TopicRankProvider())
    }

    override fun initListeners() {
        val manager = controller
        manager.startRefresh {
            lifecycleScope.launch {
                manager.pageIndex = 1
                showRefreshing(true)
                val result =
                    BookFindApi.instance.topicRank(manager.page, 10).timeoutAwait(5000L).tryAwait()
                result?.let {
                    val topics = it.list
                    // A null or empty response keeps the current items and skips onDataLoaded.
                    // This avoids blanking the list on an empty page.
                    if (!topics.isNullOrEmpty()) {
                        val list = topics.toAnyList()
                        // The backing list is edited in place and a full notifyDataSetChanged
                        // follows, so every row is rebound.
                        adapter.items.clear()
                        adapter.items.addAll(list)
                        adapter.notifyDataSetChanged()
                        manager.onDataLoaded(topics.size)
                    }
                }
                // This sits outside the let, so the spinner stops whether the request worked,
                // failed or came back empty.
                manager.smartRefreshLayout.finishRefresh()
                hideLoading()
            }
        }
        manager.enableLoadMore {
            lifecycleScope.launch {
                // Each load-more launches its own coroutine on the fragment's lifecycle scope.
                RankTopicLoader(manager, this@FragmentRankTopicList).load()
            }
        }
    }

    /**
     * This page has no state layout.
     */
    override fun useStateLayout(): Boolean = false
    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true
}
