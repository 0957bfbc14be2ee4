/*
 * Shows a book's reward ranking: the current user's own rank in a footer, up to three top users in
 * fixed slots, any further users in a list, and a block of rule text. onRetry drives everything:
 * it shows loading, fetches the ranking for the bookId argument from DraraTorApi, then shows
 * either the error state or the content and fills the views. The size of the returned user list
 * picks which slots and whether the list are visible, and the three bind*Rank helpers each fill
 * one slot from a UserRankUserData. The user's ticket number is also written to an activity-scoped
 * view model. The action button opens PolicyResultContractFragment in the child fragment manager.
 */
package app.book.reward

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import app.imageext.loadUrlDefault
import app.imageext.subListClamped
import app.listext.bindItems
import app.spans.SpanItem
import app.spans.setSpans
import app.mivomex.UserRankUserData
import app.ui.binding.ProfileBinding4
import app.usercenter.UserCenter
import viewbinding.ext.viewBinding
import app.viewext.hideView
import app.viewext.invisibleView
import app.viewext.showView
import app.viewmodel.BookCoinRankViewModel
import com.mileno.book.R
import com.mileno.book.common.drarator.DraraTorApi
import kotlinx.coroutines.launch

class CoinRewardFragment : BaseFragment() {
    /**
     * Read once on first access; a missing argument falls back to an empty string, which is then
     * sent to the API and handed to the dialog.
     */
    private val bookId by lazy {
        arguments?.getString("bookId") ?: ""
    }

    val viewBinding: ProfileBinding4 by viewBinding()
    /**
     * Scoped to the host activity, so the rankText written in onRetry is the same instance that
     * other fragments of that activity see.
     */
    private val viewModel by activityViewModels<BookCoinRankViewModel>()

    /**
     * Fills the first of the three fixed slots with the avatar, the nickname, and the ticket count
     * followed by the ticket unit label; bindSecondRank and bindThirdRank do the same for the
     * second and third slots' views.
     */
    fun bindFirstRank(user: UserRankUserData) {
        viewBinding.civHeader1.loadUrlDefault(user.avatar)
        viewBinding.textTwo.text = user.nickname
        viewBinding.textFive.text = "${user.ticket}推荐票"
    }

    fun bindSecondRank(user: UserRankUserData) {
        viewBinding.civHeader2.loadUrlDefault(user.avatar)
        viewBinding.textThree.text = user.nickname
        viewBinding.textSix.text = "${user.ticket}推荐票"
    }

    fun bindThirdRank(user: UserRankUserData) {
        viewBinding.civHeader3.loadUrlDefault(user.avatar)
        viewBinding.textFour.text = user.nickname
        viewBinding.textSeven.text = "${user.ticket}推荐票"
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        onLoadData()
        // bookId is passed as the second argument of show.
        viewBinding.actionButton.setOnClickListener {
            PolicyResultContractFragment().show(
                childFragmentManager,
                bookId
            )
        }
    }

    /**
     * Views handed to the base class; pull-to-refresh is switched off and lazy loading is switched
     * on below.
     */
    override val autoLoadTarget: View?
        get() = viewBinding.svContent
    override val rootLayout: View?
        get() = viewBinding.root

    override val isRefreshEnabled: Boolean
        get() = false
    override val isLazyLoadEnabled: Boolean
        get() = true

    override fun onRetry() {
        // Runs in lifecycleScope, so the request is cancelled if the fragment's lifecycle is
        // destroyed before it finishes.
        lifecycleScope.launch {
            showLoading()
            // The trailing block shows the error state; when the call returns null, the let block
            // is skipped and no content is shown.
            DraraTorApi.getBookCoinReward(bookId) {
                showError()
            }?.let {
                showContent()
                // Null when the response has no userRank.
                viewModel.rankText.value = it.userRank?.ticketNum
                showView(viewBinding.footerLayout)
                viewBinding.civHeader.loadUrlDefault(
                    UserCenter.userInfoLiveData.value?.avatar
                )
                // A missing userRank and a rank of 0 both show the unranked label; any other value
                // shows the number, so rank 7 shows 7.
                val rank = it.userRank?.rank ?: 0
                if (rank == 0) {
                    viewBinding.textOne.text = "未上榜"
                } else {
                    viewBinding.textOne.text = rank.toString()
                }
                // A null list counts as size 0. Sizes 1 to 3 fill that many slots and hide the
                // list; with 2 users, for example, frames one and two get indexes 0 and 1 and
                // frame three is made invisible.
                when (it.ticketUserList?.size ?: 0) {
                    1 -> { //只有一个人进行打赏
                        hideView(viewBinding.rvItems)
                        showView(viewBinding.itemLayout)
                        showView(viewBinding.frameOne)
                        invisibleView(viewBinding.frameTwo)
                        invisibleView(viewBinding.frameThree)
                        it.ticketUserList?.getOrNull(0)?.apply {
                            bindFirstRank(this)
                        }
                    }
                    2 -> { //两个人打赏
                        hideView(viewBinding.rvItems)
                        showView(viewBinding.itemLayout)
                        showView(viewBinding.frameOne)
                        showView(viewBinding.frameTwo)
                        invisibleView(viewBinding.frameThree)
                        it.ticketUserList?.getOrNull(0)?.apply {
                            bindFirstRank(this)
                        }
                        it.ticketUserList?.getOrNull(1)?.apply {
                            bindSecondRank(this)
                        }
                    }
                    3 -> {
                        //三个人打赏
                        hideView(viewBinding.rvItems)
                        showView(viewBinding.itemLayout)
                        showView(viewBinding.frameOne)
                        showView(viewBinding.frameTwo)
                        showView(viewBinding.frameThree)
                        it.ticketUserList?.getOrNull(0)?.apply {
                            bindFirstRank(this)
                        }

                        it.ticketUserList?.getOrNull(1)?.apply {
                            bindSecondRank(this)
                        }

                        it.ticketUserList?.getOrNull(2)?.apply {
                            bindThirdRank(this)
                        }
                    }
                    // No rewarders: the whole top section and the list are hidden, and no slot is
                    // bound.
                    0 -> {
                        hideView(viewBinding.itemLayout)
                        hideView(viewBinding.rvItems)
                    }
                    else -> {
                        showView(viewBinding.rvItems)
                        showView(viewBinding.itemLayout)
                        showView(viewBinding.frameOne)
                        showView(viewBinding.frameTwo)
                        showView(viewBinding.frameThree)

                        it.ticketUserList?.getOrNull(0)?.apply {
                            bindFirstRank(this)
                        }

                        it.ticketUserList?.getOrNull(1)?.apply {
                            bindSecondRank(this)
                        }

                        it.ticketUserList?.getOrNull(2)?.apply {
                            bindThirdRank(this)
                        }
                        // Asks for the range from index 3 up to the list size, so with 5 users the
                        // fourth and fifth go into rvItems, drawn by the provider that
                        // RankProviderRegistrar registers.
                        viewBinding.rvItems.bindItems(
                            it.ticketUserList?.subListClamped(
                                3,
                                it.ticketUserList?.size ?: 0
                            ) ?: mutableListOf(),
                            setup = RankProviderRegistrar
                        )
                    }
                }
                // The rule text is rebuilt on every successful load: a heading in the weak color,
                // then five numbered lines in the content color, each ending with a newline.
                viewBinding.tvRule.setSpans(
                    SpanItem().apply {
                        text = "打赏榜说明：\n"
                        textColor = resources.getColor(R.color.ui_weak)
                    },
                    SpanItem().apply {
                        text = "1.礼物通过推荐票或金币购买并打赏给作品\n"
                        textColor = resources.getColor(R.color.ui_content)
                    },
                    SpanItem().apply {
                        text = "2.推荐票可通过完善信息、每日任务、邀请好友获得\n"
                        textColor = resources.getColor(R.color.ui_content)
                    },
                    SpanItem().apply {
                        text = "3.金币可通过充值、推荐票兑换获得\n"
                        textColor = resources.getColor(R.color.ui_content)
                    },
                    SpanItem().apply {
                        text = "4.本榜单展示作品打赏量最高的10位用户\n"
                        textColor = resources.getColor(R.color.ui_content)
                    },
                    SpanItem().apply {
                        text = "5.打赏给原创作品的金币将成为作家的主要收入\n"
                        textColor = resources.getColor(R.color.ui_content)
                    },
                )
            }
        }
    }

}
