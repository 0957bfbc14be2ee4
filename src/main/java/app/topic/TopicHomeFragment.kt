/*
 * Topic home screen that shows a vote list and a hot-topic ranking, each with its own adapter,
 * under one swipe-refresh layout. On lazy creation it attaches the adapters and wires the buttons.
 * It then shows the spinner and loads hot topics and then votes in one coroutine. Pull-to-refresh
 * and each vote reload only the vote list. The action view opens a one-item dialog whose choice
 * leads to the create-topic screen.
 */
package app.topic

import app.drarator.ui2.ActionProvider
import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.TopicHomeBinding
import app.column.WriteCenterClickListener
import com.mileno.book.R
import com.mileno.book.common.bookfind.topic.provider.TopicRankProvider
import com.mileno.book.common.bookfind.vote.provider.VoteProvider
import app.widget.DialogHelper
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import book.topic.model.BookTopicData as TopicRankKey
import app.router2.RouteNavigator
import app.util5.ResUtils as ResourceUtil2
import viewbinding.ext.ViewBindingLazy
import app.vote.VoteData as VoteItem

class TopicHomeFragment : BaseFragment(),ActionProvider {
    val viewBinding: TopicHomeBinding by ViewBindingLazy(TopicHomeBinding::class, { layoutInflater })
    /**
     * Built on first access, which is in onLazyCreate. After each vote the provider's callback
     * reloads the vote list on the lifecycle scope.
     */
    internal val voteAdapter by lazy {
        val adapter = MultiTypeAdapter<Any>()
        adapter.register(
            VoteItem::class.java, VoteProvider(this,
                onVote = {
                    lifecycleScope.launch {
                        loadVoteList()
                    }
                }
            )
        )
        adapter
    }
    internal val rankAdapter by lazy {
        val adapter = MultiTypeAdapter<Any>()
        adapter.register(TopicRankKey::class.java, TopicRankProvider())
        adapter
    }

    override fun isActionVisible(): Boolean = true
    override fun attachActionView(view: View) {
        // Navigation happens only when the sheet's item is picked, not directly on click.
        DialogHelper.show(this, listOf("创建话题")) {
            RouteNavigator.sendTopicFragment().navigate(requireActivity())
        }
    }

    override fun createContentView(): View = viewBinding.root
    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.apply {
            voteList.adapter = voteAdapter
            rankList.adapter = rankAdapter
            swipeRefresh.setColorSchemeColors(ResourceUtil2.getColor(R.color.ColorPrimary))
            // Pulling to refresh reloads only the votes. The hot-topic ranking is fetched only
            // once, at creation.
            swipeRefresh.setOnRefreshListener {
                lifecycleScope.launch { loadVoteList() }
            }
            createButton.setOnClickListener(NavigationClickListener.VOTE)
            helpButton.setOnClickListener(WriteCenterClickListener.bookMoneyEntry)
            // The spinner is shown before the first fetch of the hot topics and the votes starts.
            swipeRefresh.setRefreshing(true)
            // Both loads run in order inside one coroutine, hot topics first and then votes.
            lifecycleScope.launch {
                fetchHotTopics()
                loadVoteList()
            }
        }

    }

    companion object {
        const val defaultPosition = 0
    }
}
