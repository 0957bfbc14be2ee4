/*
 * Runs the reward-rank load as a suspend call object bound to one FragmentRewardRank, with the
 * same size-based layout rules as CoinDaShangFragment.onRetry. Invoking it shows the fragment's
 * loading state and awaits getBookCoinReward for the fragment's bookId. On a non-null result it
 * writes the rank header, the podium slots, the overflow RecyclerView and the rule text into the
 * fragment's viewBinding. Every view and state change goes through the fragment's own members.
 * Because invoke is a suspend operator, callers use the object like a function inside a coroutine.
 */
package app.reward

import android.view.View
import app.usercenter.UserCenter
import app.spans.SpanItem
import app.spans.applySpansVarargs
import app.ui.util.loadUrlWithOptions
import app.ui.util.setupRecyclerAdapter as setupRecyclerAdapterDefaults
import app.ui.util.subListClamped
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi

/**
 * Holds only the fragment reference. Nothing is kept between calls, so a second invoke repeats the
 * whole load and rebinds every view.
 */
internal class LoadRewardDataSuspend(
    private val fragment: FragmentRewardRank,
) {
    /**
     * On failure tryAwait calls showErrorState, and the null result then skips all binding below,
     * leaving earlier views untouched.
     */
    suspend operator fun invoke() {
        fragment.showLoadingState()

        val result = DraraTorApi.getBookCoinReward(fragment.bookId)
            .tryAwait { fragment.showErrorState() }

        if (result != null) {
            fragment.showContentState()
            // Writes into the fragment's view model, so any reader of ticketNum there sees the new
            // value, including null when userRank is absent.
            fragment.viewModel.ticketNum.value = result.userRank?.ticketNum
            fragment.viewBinding.rlMyInfo.visibility = View.VISIBLE

            fragment.viewBinding.civHeader.loadUrlWithOptions(UserCenter.userInfoLiveData.value?.avatar)


            // An absent rank counts as 0 and shows the unranked label; any other value is shown as
            // its number.
            val rank = result.userRank?.rankInt ?: 0
            if (rank == 0) {
                fragment.viewBinding.firstLabel.text = "未上榜"
            } else {
                fragment.viewBinding.firstLabel.text = rank.toString()
            }


            // For example, size 2 fills slots one and two, makes slot three INVISIBLE and keeps
            // rvItems GONE, while size 5 fills all three slots and lists the last two users in
            // rvItems.
            val size = result.ticketUserList?.size ?: 0

            when (size) {
                0 -> {
                    fragment.viewBinding.llTopThree.visibility = View.GONE
                    fragment.viewBinding.rvItems.visibility = View.GONE
                }
                1 -> {
                    fragment.viewBinding.apply { rvItems.visibility = View.GONE
                        llTopThree.visibility = View.VISIBLE

                        flPerson1.visibility = View.VISIBLE
                        flPerson2.visibility = View.INVISIBLE
                        flPerson3.visibility = View.INVISIBLE
                        result.ticketUserList?.getOrNull(0)?.let { fragment.bindRankOne(it) }
                    }
                }
                2 -> {
                    fragment.viewBinding.apply { rvItems.visibility = View.GONE
                        llTopThree.visibility = View.VISIBLE

                        flPerson1.visibility = View.VISIBLE
                        flPerson2.visibility = View.VISIBLE
                        flPerson3.visibility = View.INVISIBLE
                        result.ticketUserList?.getOrNull(0)?.let { fragment.bindRankOne(it) }
                        result.ticketUserList?.getOrNull(1)?.let { fragment.bindRankTwo(it) }
                    }
                }
                3 -> {
                    fragment.viewBinding.apply { rvItems.visibility = View.GONE
                        llTopThree.visibility = View.VISIBLE

                        flPerson1.visibility = View.VISIBLE
                        flPerson2.visibility = View.VISIBLE
                        flPerson3.visibility = View.VISIBLE
                        result.ticketUserList?.getOrNull(0)?.let { fragment.bindRankOne(it) }
                        result.ticketUserList?.getOrNull(1)?.let { fragment.bindRankTwo(it) }
                        result.ticketUserList?.getOrNull(2)?.let { fragment.bindRankThree(it) }
                    }
                }
                else -> {
                    // For ranks after the third, subListClamped(3, size) gives the tail, a null
                    // list falls back to an empty ArrayList, and RankProviderRegistrar registers
                    // the row type for it.
                    fragment.viewBinding.rvItems.visibility = View.VISIBLE
                    fragment.viewBinding.llTopThree.visibility = View.VISIBLE
                    fragment.viewBinding.flPerson1.visibility = View.VISIBLE
                    fragment.viewBinding.flPerson2.visibility = View.VISIBLE
                    fragment.viewBinding.flPerson3.visibility = View.VISIBLE
                    result.ticketUserList?.getOrNull(0)?.let { fragment.bindRankOne(it) }
                    result.ticketUserList?.getOrNull(1)?.let { fragment.bindRankTwo(it) }
                    result.ticketUserList?.getOrNull(2)?.let { fragment.bindRankThree(it) }
                    (result.ticketUserList?.subListClamped(3, size) ?: ArrayList()).also { list ->
                        fragment.viewBinding.rvItems.setupRecyclerAdapterDefaults(
                            list = list,
                            registerCallback = RankProviderRegistrar,
                        )
                    }
                }
            }

            // The spans set color where the fragment version sets textColor; the text and the
            // resource ids are the same.
            fragment.viewBinding.tvRule.applySpansVarargs(
                SpanItem().apply {
                    text = "打赏榜说明：\n"
                    color = fragment.resources.getColor(2131099735)
                },
                SpanItem().apply {
                    text = "1.礼物通过推荐票或金币购买并打赏给作品\n"
                    color = fragment.resources.getColor(2131099736)
                },
                SpanItem().apply {
                    text = "2.推荐票可通过完善信息、每日任务、邀请好友获得\n"
                    color = fragment.resources.getColor(2131099736)
                },
                SpanItem().apply {
                    text = "3.金币可通过充值、推荐票兑换获得\n"
                    color = fragment.resources.getColor(2131099736)
                },
                SpanItem().apply {
                    text = "4.本榜单展示作品打赏量最高的10位用户\n"
                    color = fragment.resources.getColor(2131099736)
                },
                SpanItem().apply {
                    text = "5.打赏给原创作品的金币将成为作家的主要收入\n"
                    color = fragment.resources.getColor(2131099736)
                },
            )
        }
    }
}
