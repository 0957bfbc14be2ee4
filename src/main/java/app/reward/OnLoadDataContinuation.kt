/*
 * Fetches the ticket reward leaderboard for the current book and renders it into the fragment's
 * views. It shows a loading state and makes sure a base URL is set. It then suspends on the
 * ranking request and fills in the viewer's own rank and ticket count. Next it lays out up to
 * three podium slots, with a list for any later entries, and finally writes the styled rule text.
 * It suspends, so it must run inside a coroutine.
 */
package app.reward

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import android.view.View
import com.mileno.book.R
import f2.RuleSpan
import hp.applySpans
import app.ranking.BookMivoMexData
import await.asSimpleClass
import app.http.cache.tryAwait
import app.ui.util.loadUrl
import app.ui.util.setupRecyclerAdapterDefaults
import app.ui.util.subListClamped
import app.router3.AppHolder
import app.info.getPrefString
import app.usercenter.UserCenter

suspend fun FragmentTicketDaShang.onLoadData() {
    showLoading()
    // Fall back to the stored base URL when none is set yet
    if (CacheUrl.baseUrl.length == 0)
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    // The book id is sent as an empty string when bookId has no value, and type is always "0".
    val board= RxHttpManager.get(CacheUrl.baseUrl + "v1/book_read/book_ticket_top")
        .addQuery("book_main_id", bookId.value?:"")
        .addQuery("type", "0")
        .prepare()
        .asSimpleClass<BookMivoMexData>()
        .tryAwait {
         // The error block shows the error view, and a null result returns here before hideLoading
         // or any binding runs.
         showError()
    }?:return
    hideLoading()
    // Stays null when the response has no userRank.
    viewModel.userTicketNum.value = board.userRank?.ticketNum
    viewBinding.rlMyInfo.visibility = View.VISIBLE
    viewBinding.civHeader.loadUrl(UserCenter.userInfoLiveData.value?.avatar)
    // A missing userRank and an explicit rank of 0 both show the unranked label.
    val rank=board.userRank?.rank?:0;
    if(rank==0)
        viewBinding.tvRank.text="未上榜"
    else
        viewBinding.tvRank.text="${rank}"
    // A null list counts as 0 entries, which hides both the podium and the list.
    when(board.ticketUserList?.size?:0){
        0->{
            viewBinding.llTopThree.visibility=View.GONE;
            viewBinding.rvItems.visibility=View.GONE;
        }
        1->{
            viewBinding.rvItems.visibility=View.GONE;
            viewBinding.llTopThree.visibility=View.VISIBLE;
            viewBinding.flPerson1.visibility=View.VISIBLE;
            // INVISIBLE rather than GONE keeps the unused slots' space, so the filled slots stay
            // in their podium positions.
            viewBinding.flPerson2.visibility=View.INVISIBLE;
            viewBinding.flPerson3.visibility=View.INVISIBLE;
            board.ticketUserList?.getOrNull(0)?.let { bindRankOne(it) }
        }
        2->{
            viewBinding.rvItems.visibility=View.GONE;
            viewBinding.llTopThree.visibility=View.VISIBLE;
            viewBinding.flPerson1.visibility=View.VISIBLE;
            viewBinding.flPerson2.visibility=View.VISIBLE;
            viewBinding.flPerson3.visibility=View.INVISIBLE;
            board.ticketUserList?.getOrNull(0)?.let { bindRankOne(it) }
            board.ticketUserList?.getOrNull(1)?.let { bindRankTwo(it) }
        }
        3->{
            viewBinding.rvItems.visibility=View.GONE;
            viewBinding.llTopThree.visibility=View.VISIBLE;
            viewBinding.flPerson1.visibility=View.VISIBLE;
            viewBinding.flPerson2.visibility=View.VISIBLE;
            viewBinding.flPerson3.visibility=View.VISIBLE;
            board.ticketUserList?.getOrNull(0)?.let { bindRankOne(it) }
            board.ticketUserList?.getOrNull(1)?.let { bindRankTwo(it) }
            board.ticketUserList?.getOrNull(2)?.let { bindRankThree(it) }
        }
        else->{
            viewBinding.rvItems.visibility=View.VISIBLE;
            viewBinding.llTopThree.visibility=View.VISIBLE;
            viewBinding.flPerson1.visibility=View.VISIBLE;
            viewBinding.flPerson2.visibility=View.VISIBLE;
            viewBinding.flPerson3.visibility=View.VISIBLE;
            board.ticketUserList?.getOrNull(0)?.let { bindRankOne(it) }
            board.ticketUserList?.getOrNull(1)?.let { bindRankTwo(it) }
            board.ticketUserList?.getOrNull(2)?.let { bindRankThree(it) }
            // Entries from index 3 to the end go to the list. For example, 7 entries put indices 3
            // to 6 in four rows, and a null list falls back to an empty one.
            val list=(board.ticketUserList?.subListClamped(3, board.ticketUserList?.size?:0))?: arrayListOf()
            // RankAdapterRegistrar maps UserRankUserData rows to BookMivoMexUserProvider.
            viewBinding.rvItems.setupRecyclerAdapterDefaults(list=list, build= RankAdapterRegistrar)
        }
    }

    // The heading uses the theme colour and the five numbered lines use the third-font colour.
    // Each span ends with a newline so the lines stack.
    viewBinding.tvRule.applySpans(RuleSpan().apply{
        text="打赏榜说明：\n"
        color=resources.getColor(R.color.colorTheme)
    },RuleSpan().apply{
        text="1.礼物通过推荐票或金币购买并打赏给作品\n"
        color=resources.getColor(R.color.colorThirdFont)
    },RuleSpan().apply{
        text="2.推荐票可通过完善信息、每日任务、邀请好友获得\n"
        color=resources.getColor(R.color.colorThirdFont)
    },RuleSpan().apply{
        text="3.金币可通过充值、推荐票兑换获得\n"
        color=resources.getColor(R.color.colorThirdFont)
    },RuleSpan().apply{
        text="4.本榜单展示作品打赏量最高的10位用户\n"
        color=resources.getColor(R.color.colorThirdFont)
    },RuleSpan().apply{
        text="5.打赏给原创作品的金币将成为作家的主要收入\n"
        color=resources.getColor(R.color.colorThirdFont)
    })
}
