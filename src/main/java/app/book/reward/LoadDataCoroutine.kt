/*
 * A suspend extension on FragmentCoinDaShang that goes through the same loading and binding steps
 * as CoinRewardFragment.onRetry. It relies on the receiver's showLoading, showError, showContent,
 * bindFirstRank to bindThirdRank, viewModel, viewBinding and bookId. It must be called from a
 * coroutine. It shows loading first, then either the error state or the content. The response
 * decides the footer rank text, which of the three slots and whether the list are visible, and the
 * rule text below them.
 */
package app.book.reward

import app.imageext.loadUrlDefault
import app.imageext.subListClamped
import app.listext.bindItems
import app.spans.SpanItem
import app.spans.setSpans
import app.usercenter.UserCenter
import app.viewext.hideView
import app.viewext.invisibleView
import app.viewext.showView
import com.mileno.book.R
import com.mileno.book.common.drarator.DraraTorApi

suspend fun FragmentCoinDaShang.loadDataCoroutine() {
    showLoading()
    // On failure the trailing block shows the error state; a null result skips everything below.
    DraraTorApi.getBookCoinReward(bookId) {
        showError()
    }?.let {
        showContent()
        // Publishes the user's ticket number through the receiver's viewModel; the value is null
        // if userRank is missing.
        viewModel.rankText.value = it.userRank?.ticketNum
        showView(viewBinding.footerLayout)
        viewBinding.civHeader.loadUrlDefault(
            UserCenter.userInfoLiveData.value?.avatar)
        // A missing userRank and a rank of 0 both show the unranked label instead of a number.
        val rank = it.userRank?.rank ?: 0
        if (rank == 0) {
            viewBinding.textOne.text = "未上榜"
        } else {
            viewBinding.textOne.text = rank.toString()
        }
        // Chosen by list size, with a null list counted as 0. Size 1 shows only frame one, size 3
        // fills all three frames without the list, and size 0 hides the whole section.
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
            // Hides the section and the list without touching the slot frames.
            0->{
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
                // the first three users are shown above, the rest go into the list
                viewBinding.rvItems.bindItems(
                    it.ticketUserList?.subListClamped(3,it.ticketUserList?.size ?: 0)?: mutableListOf(),
                    setup = RankProviderRegistrar
                )
            }
        }
        // A heading in the weak color, followed by five numbered rule lines in the content color.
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
            }
        )
    }

}
