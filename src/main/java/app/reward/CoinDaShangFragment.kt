/*
 * Shows a book's reward ranking. onLazyCreate calls onRetry, which loads the book's coin-reward
 * data through DraraTorApi inside lifecycleScope and fills ProfileBinding from the result. The
 * viewer's own rank and avatar go to the header row, and the first three listed users go to three
 * fixed slots through bindRank1, bindRank2 and bindRank3. Any users after the third go to a
 * RecyclerView whose row type RankProviderRegistrar registers. The loaded ticketNum is written
 * into a RewardRankViewModel scoped to the activity, so other fragments of that activity read the
 * same value.
 */
package app.reward

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ProfileBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.ranking.UserRankUserData
import app.usercenter.UserCenter
import app.spans.SpanItem
import app.spans.applySpansVarargs
import app.ui.util.loadUrlWithOptions
import app.ui.util.setupRecyclerAdapter as setupRecyclerAdapterDefaults
import app.ui.util.subListClamped
import app.viewmodel.RewardRankViewModel
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import router.RouteBuilder

class CoinDaShangFragment : BaseFragment() {

    /**
     * Inflated lazily from the fragment's layoutInflater, and every bind method writes into this
     * one instance, so all views touched by onRetry and the bindRank methods come from a single
     * inflation.
     */
    val viewBinding: ProfileBinding by ViewModelLazy2(ProfileBinding::class, {
        layoutInflater
    })

    /**
     * Obtained with activityViewModels, so the ticketNum set in onRetry lives in the host
     * activity's scope rather than this fragment's.
     */
    private val viewModel: RewardRankViewModel by activityViewModels()

    /**
     * Read once from the arguments under the key "bookId". When the argument is missing it falls
     * back to an empty string, and that value is passed to the request unchanged.
     */
    val bookId: String by lazy {
        arguments?.getString("bookId") ?: ""
    }

    /**
     * Shows the loading state, then awaits getBookCoinReward. On failure tryAwait runs showError,
     * and a null result skips every binding step below, so the views keep whatever they held
     * before.
     */
    override fun onRetry() {
        lifecycleScope.launch {
            showLoading()

            val result = DraraTorApi.getBookCoinReward(bookId).tryAwait { showError() }

            if (result != null) {
                showContent()
                // A missing userRank makes this null, and the null is written into the view model
                // as well.
                viewModel.ticketNum.value = result.userRank?.ticketNum
                viewBinding.rlMyInfo.visibility = View.VISIBLE

                // The header avatar comes from the logged-in user's current LiveData value, not
                // from the response, so null is passed when that value has not been set yet.
                viewBinding.civHeader.loadUrlWithOptions(UserCenter.userInfoLiveData.value?.avatar)


                // A missing userRank or rankInt counts as rank 0 and shows the unranked label; for
                // example, a rankInt of 7 shows "7".
                val rank = result.userRank?.rankInt ?: 0
                if (rank == 0) {
                    viewBinding.firstLabel.text = "未上榜"
                } else {
                    viewBinding.firstLabel.text = rank.toString()
                }


                // The list size picks the layout: 0 hides both the podium and the list, 1 to 3
                // fill that many podium slots with the list hidden, and 4 or more fill all three
                // slots and put the rest in rvItems.
                val size = result.ticketUserList?.size ?: 0

                when (size) {
                    0 -> {
                        viewBinding.llTopThree.visibility = View.GONE
                        viewBinding.rvItems.visibility = View.GONE
                    }

                    1 -> {
                        viewBinding.apply {
                            rvItems.visibility = View.GONE
                            llTopThree.visibility = View.VISIBLE
                            flPerson1.visibility = View.VISIBLE
                            // Unused slots are INVISIBLE rather than GONE, so they still take up
                            // space and the filled slots do not shift.
                            flPerson2.visibility = View.INVISIBLE
                            flPerson3.visibility = View.INVISIBLE
                            result.ticketUserList?.getOrNull(0)?.let { bindRank1(it) }
                        }
                    }

                    2 -> {
                        viewBinding.apply {
                            rvItems.visibility = View.GONE
                            llTopThree.visibility = View.VISIBLE
                            flPerson1.visibility = View.VISIBLE
                            flPerson2.visibility = View.VISIBLE
                            flPerson3.visibility = View.INVISIBLE
                            result.ticketUserList?.getOrNull(0)?.let { bindRank1(it) }
                            result.ticketUserList?.getOrNull(1)?.let { bindRank2(it) }
                        }
                    }

                    3 -> {
                        viewBinding.apply {
                            rvItems.visibility = View.GONE
                            llTopThree.visibility = View.VISIBLE
                            flPerson1.visibility = View.VISIBLE
                            flPerson2.visibility = View.VISIBLE
                            flPerson3.visibility = View.VISIBLE
                            result.ticketUserList?.getOrNull(0)?.let { bindRank1(it) }
                            result.ticketUserList?.getOrNull(1)?.let { bindRank2(it) }
                            result.ticketUserList?.getOrNull(2)?.let { bindRank3(it) }
                        }
                    }

                    else -> {
                        // With n users, indices 3 until n go to rvItems; for example, 10 users
                        // give indices 3 to 9, which is seven rows. A null list falls back to an
                        // empty ArrayList.
                        viewBinding.rvItems.visibility = View.VISIBLE
                        viewBinding.llTopThree.visibility = View.VISIBLE
                        viewBinding.flPerson1.visibility = View.VISIBLE
                        viewBinding.flPerson2.visibility = View.VISIBLE
                        viewBinding.flPerson3.visibility = View.VISIBLE
                        result.ticketUserList?.getOrNull(0)?.let { bindRank1(it) }
                        result.ticketUserList?.getOrNull(1)?.let { bindRank2(it) }
                        result.ticketUserList?.getOrNull(2)?.let { bindRank3(it) }
                        (result.ticketUserList?.subListClamped(3, size) ?: ArrayList())
                            .also { list ->
                                viewBinding.rvItems.setupRecyclerAdapterDefaults(
                                    list = list,
                                    registerCallback = RankProviderRegistrar
                                )
                            }
                    }
                }

                // The rule text is rebuilt on every successful load. The heading span takes one
                // colour resource and the five numbered lines another, and each span ends in a
                // newline so the items stack.
                viewBinding.tvRule.applySpansVarargs(
                    SpanItem().apply {
                        text = "打赏榜说明：\n"
                        textColor = resources.getColor(2131099735)
                    },
                    SpanItem().apply {
                        text = "1.礼物通过推荐票或金币购买并打赏给作品\n"
                        textColor = resources.getColor(2131099736)
                    },
                    SpanItem().apply {
                        text = "2.推荐票可通过完善信息、每日任务、邀请好友获得\n"
                        textColor = resources.getColor(2131099736)
                    },
                    SpanItem().apply {
                        text = "3.金币可通过充值、推荐票兑换获得\n"
                        textColor = resources.getColor(2131099736)
                    },
                    SpanItem().apply {
                        text = "4.本榜单展示作品打赏量最高的10位用户\n"
                        textColor = resources.getColor(2131099736)
                    },
                    SpanItem().apply {
                        text = "5.打赏给原创作品的金币将成为作家的主要收入\n"
                        textColor = resources.getColor(2131099736)
                    },
                )
            }
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    /**
     * Starts the first load before wiring the button. The button's route to the recharge fragment
     * does not depend on the load result.
     */
    override fun onLazyCreate() {
        super.onLazyCreate()

        onRetry()

        viewBinding.apply {
            actionButton.setOnClickListener {
                RouteBuilder.of("/app/fragment_midou_recharge", it).navigate()
            }
        }
    }

    /**
     * Gives svContent as the target view for the base class's load states, and usesLoadSir returns
     * true alongside it.
     */
    override fun getLoadTargetView(): View {
        return viewBinding.svContent
    }

    override fun usesLoadSir(): Boolean {
        return true
    }

    fun isTitleBarEnabled(): Boolean {
        return false
    }

    /**
     * Each bindRank method fills one podium slot with the avatar, the nickname, and the ticket
     * count plus a suffix; for example, ticket 120 renders as "120推荐票". Slot 1 uses secondLabel
     * and fifthLabel, slot 2 uses thirdLabel and sixthLabel, and slot 3 uses fourthLabel and
     * seventhLabel.
     */
    fun bindRank1(it: UserRankUserData) {
        viewBinding.civHeader1.loadUrlWithOptions(it.avatar)
        viewBinding.secondLabel.text = it.nickname
        viewBinding.fifthLabel.text = "${it.ticket}推荐票"
    }

    fun bindRank3(it: UserRankUserData) {
        viewBinding.civHeader3.loadUrlWithOptions(it.avatar)

        viewBinding.fourthLabel.text = it.nickname
        viewBinding.seventhLabel.text = "${it.ticket}推荐票"
    }

    fun bindRank2(it: UserRankUserData) {
        viewBinding.civHeader2.loadUrlWithOptions(it.avatar)

        viewBinding.thirdLabel.text = it.nickname
        viewBinding.sixthLabel.text = "${it.ticket}推荐票"
    }

    companion object {
        const val DEFAULT = 0
        const val DEFAULT_FLAG = 0
    }
}
