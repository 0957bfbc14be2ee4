/*
 * Loads the ticket-reward ranking for the fragment's book and fills the fragment's views with it.
 * It calls showLoading first and binds only when the response is non-null; the block given to
 * tryAwait calls showError. On success it pushes the user's ticket count into the view model and
 * shows the user's avatar and rank. It then switches the podium views by list size and binds the
 * first three entries through the fragment's bindFirstRank, bindSecondRank and bindThirdRank.
 * Entries past the third go to a list set up by MivoMexAdapterSetup, and the closing notes are
 * written as colored spans.
 */
package app.book.reward

import app.http.cache.tryAwait
import app.imageext.loadUrlDefault
import app.imageext.subListClamped
import app.spans.SpanItem
import app.usercenter.UserCenter
import app.util2.hideView
import app.util2.invisibleView
import app.util2.showView
import com.mileno.book.R
import com.mileno.book.common.drarator.DraraTorApi
import common.setSpans
import recycler.bindItems

class TicketDaShangLoader(
    private val fragment: FragmentTicketDaShang
) {

    suspend fun load() {
        with(fragment) {
            showLoading()

            val response = DraraTorApi.getBookTicketReward(
                bookId.value
            ).tryAwait { showError() }
            if (response != null) {
                showContent()
                // When userRank is null, null is written into the LiveData.
                viewModel.ticketLiveData.value = response.userRank?.ticket_num
                viewBinding.k.showView()
                //头像(我的)
                viewBinding.b.loadUrlDefault(
                    UserCenter.userInfoLiveData.value?.avatar
                )
                //我的排行
                viewBinding.n.text = (response.userRank?.rank ?: 0).let {
                    // A rank of 0 and a missing userRank both take this branch; a rank of 5, for
                    // example, shows "5".
                    if (it == 0) "未上榜" else it.toString()
                }
                //榜单
                val dataList = response.ticketUserList
                // A null list counts as size 0, so the empty branch covers both a missing list and
                // an empty one.
                when (val listSize = dataList?.size ?: 0) {
                    0 -> {
                        //暂无打赏
                        viewBinding.i.hideView()
                        viewBinding.l.hideView()
                    }
                    // With one or two entries, the unused podium slots go through invisibleView
                    // rather than hideView.
                    1 -> {
                        viewBinding.l.hideView()
                        viewBinding.i.showView()
                        viewBinding.f.showView()
                        viewBinding.g.invisibleView()
                        viewBinding.h.invisibleView()
                        //1，2，3名
                        dataList?.getOrNull(0)?.apply {
                            bindFirstRank(this)
                        }
                    }
                    2 -> {
                        viewBinding.l.hideView()
                        viewBinding.i.showView()
                        viewBinding.f.showView()
                        viewBinding.g.showView()
                        viewBinding.h.invisibleView()
                        //1，2，3名
                        dataList?.getOrNull(0)?.apply {
                            bindFirstRank(this)
                        }
                        dataList?.getOrNull(1)?.apply {
                            bindSecondRank(this)
                        }
                    }
                    3 -> {
                        viewBinding.l.hideView()
                        viewBinding.i.showView()
                        viewBinding.f.showView()
                        viewBinding.g.showView()
                        viewBinding.h.showView()
                        //1，2，3名
                        dataList?.getOrNull(0)?.apply {
                            bindFirstRank(this)
                        }
                        dataList?.getOrNull(1)?.apply {
                            bindSecondRank(this)
                        }
                        dataList?.getOrNull(2)?.apply {
                            bindThirdRank(this)
                        }
                    }
                    else -> {
                        // Only with four or more entries is l shown and given items.
                        viewBinding.l.showView()
                        viewBinding.i.showView()
                        viewBinding.f.showView()
                        viewBinding.g.showView()
                        viewBinding.h.showView()
                        //1，2，3名
                        dataList?.getOrNull(0)?.apply {
                            bindFirstRank(this)
                        }
                        dataList?.getOrNull(1)?.apply {
                            bindSecondRank(this)
                        }
                        dataList?.getOrNull(2)?.apply {
                            bindThirdRank(this)
                        }

                        // The rows run from index 3 up to listSize; for 10 entries that is indices
                        // 3 to 9, seven rows.
                        val backList = dataList?.subListClamped(3, listSize) ?: mutableListOf()
                        viewBinding.l.bindItems(backList, adapterSetup = MivoMexAdapterSetup)
                    }
                }
                // These notes are set on every successful load, whatever the list size.
                viewBinding.u.setSpans(
                    SpanItem().apply {
                        text = "打赏榜说明：\n"
                        textColor = resources.getColor(R.color.gray_99)
                    },
                    SpanItem().apply {
                        text = "1.礼物通过推荐票或金币购买并打赏给作品\n"
                        textColor = resources.getColor(R.color.black_66)
                    },
                    SpanItem().apply {
                        text = "2.推荐票可通过完善信息、每日任务、邀请好友获得\n"
                        textColor = resources.getColor(R.color.black_66)
                    },
                    SpanItem().apply {
                        text = "3.金币可通过充值、推荐票兑换获得\n"
                        textColor = resources.getColor(R.color.black_66)
                    },
                    SpanItem().apply {
                        text = "4.本榜单展示作品打赏量最高的10位用户\n"
                        textColor = resources.getColor(R.color.black_66)
                    },
                    SpanItem().apply {
                        text = "5.打赏给原创作品的金币将成为作家的主要收入\n"
                        textColor = resources.getColor(R.color.black_66)
                    }
                )
            }
        }
    }
}
