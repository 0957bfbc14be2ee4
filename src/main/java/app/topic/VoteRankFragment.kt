/*
 * Shows a vote list and a topic rank list inside one refresh layout, with the binding and both
 * adapters created lazily on first use in onLazyCreate. The first load starts there with the
 * refresh indicator already on. Later loads come from the pull-to-refresh listener and from the
 * vote provider's refresh action. The action view calls bindPhone only through a callback handed
 * to the login helper.
 */
package app.topic

import com.mileno.book.R
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.ui.binding.RecyclerRefreshBinding
import app.usercenter.UserCenter
import app.vote.VoteData
import app.fragment.StatefulFragment as BaseFragment
import book.find.FragmentActionProvider
import com.mileno.book.common.bookfind.vote.provider.VoteProvider
import kotlinx.coroutines.launch
import res.ResourceColors
import verify.CoroutineDelays
import viewbinding.ext.ViewBindingLazy

class VoteRankFragment : BaseFragment(), FragmentActionProvider {

    private val binding by ViewBindingLazy(RecyclerRefreshBinding::class, RankLayoutInflater(this))

    /**
     * The VoteProvider gets a RankRefreshAction, so a vote item can start VoteListLoader again
     * without going through the refresh layout.
     */
    private val voteAdapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(
                VoteData::class.java,
                VoteProvider(this@VoteRankFragment, refreshAction = RankRefreshAction(this@VoteRankFragment))
            )
        }
    }

    /**
     * lazy accepts the factory object as its initializer, so the rank adapter is built once, on
     * first access.
     */
    private val rankAdapter by lazy(TopicRankAdapterFactory)

    override fun onLazyCreate() {
        super.onLazyCreate()

        // These lines are the first access of the binding and both adapters, so this is where they
        // are created.
        binding.secondaryList.adapter = voteAdapter
        binding.primaryList.adapter = rankAdapter

        binding.refreshLayout.setColorSchemeColors(ResourceColors.getColor(R.color.color_fd7d54))
        binding.refreshLayout.setOnRefreshListener(RankRefreshListener(this))

        binding.bottomPanel.setOnClickListener(BottomPanelClickListener)

        binding.middlePanel.setOnClickListener(MiddlePanelClickListener)

        // 首次加载数据
        binding.refreshLayout.isRefreshing = true
        // Runs VoteRankLoader in the lifecycle scope, so this first load stops if the fragment's
        // lifecycle ends.
        lifecycleScope.launch(block = VoteRankLoader(this))
    }

    override fun bindActionView(view: View) {
        // The callback calls requireActivity, which throws if the fragment is no longer attached
        // when the callback runs.
        UserCenter.loginWithFragment(this, "绑定手机号后才可创建话题") {
            CoroutineDelays.getInstance().bindPhone(requireActivity())
        }
    }

    override fun createContentView(): View = binding.root
    override fun isActionVisible(): Boolean = true

}
