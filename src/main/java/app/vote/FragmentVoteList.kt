/*
 * Shows a refreshable, pageable list of vote items. The base recycler fragment gets its list,
 * refresh layout and root view from a lazily inflated binding, and VoteProvider renders each
 * VoteItem. A refresh launches VoteListLoader to reload the first page, and load-more launches
 * VoteListRefreshLoader to append the next page, both in the lifecycle scope.
 */
package app.vote

import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import com.mileno.book.common.bookfind.vote.provider.VoteProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import app.binding.VoteListBinding
import se.VoteItem
import app.base.BaseRecyclerFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class FragmentVoteList : BaseRecyclerFragment() {

    private val viewBindingDelegate = ViewModelLazy2(VoteListBinding::class, { layoutInflater })
    val viewBinding:VoteListBinding by viewBindingDelegate

    override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh

    override fun getRootView(): View = viewBinding.root

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // The provider's callback calls setRefreshing.
        adapter.register(VoteItem::class.java, VoteProvider(this, true) {
            setRefreshing()
        })
    }

    override fun setupViews() {
        refreshController.run {
            // Both loaders get the same refreshController, so they share its page state.
            startRefresh { lifecycleScope.launch { VoteListLoader(this@FragmentVoteList, this@run).load() } }
            enableLoadMore { lifecycleScope.launch { VoteListRefreshLoader(this@run, this@FragmentVoteList).load() } }
        }
    }

    override fun initView() {
        super.initView()
        titleLayout?.setTitleText("投票")
    }
}
