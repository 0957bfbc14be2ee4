package app.money

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.cache3.CacheUrl
import app.coin2.CoinExchange
import app.coin2.CoinRecharge
import app.coin2.CoinRechargeList
import app.coin2.UserTicketData
import app.dialog.DialogConfig
import app.dialog.ViewBindingDialogFragment
import app.http.cache.Await
import app.info.PrefsHelper
import app.router3.RouteResult
import app.widget.DialogHelper
import await.AwaitImpl
import com.blankj.utilcode.util.ActivityUtils
import com.mileno.book.common.usercenter.CoinRechargeListParser
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.UserTicketParser
import com.mileno.book.http.SimpleParser
import com.mileno.book.http.parseEmpty
import loading.dismissLoading
import loading.showLoading
import result.CommonResult
import refreshlist.RefreshLoadMoreHelper
import record.TicketRecordPage
import router.Router
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import java.lang.ref.WeakReference

// The coin, ticket and gift-card pages' calls, in the forms these pages make them.

/** The request URL of [path], after restoring the base URL as every UserApi request does. */
private fun myUrl(path: String): String {
    if (CacheUrl.baseUrl.isNullOrEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    return CacheUrl.baseUrl + path
}

/** Redeems a gift card code; only its success matters. */
fun UserApi.checkCard(card: String): Await<String> =
    RxHttpManager.post(myUrl("v1/my/check_card")).addQuery("card", card).parseEmpty()

/** The ticket/coin exchange: type 0 asks the rate, type 2 converts [ticketNum] tickets. */
fun UserApi.coinExchange(type: Int, ticketNum: Int): Await<CoinExchange> = exchangeCoin(type, ticketNum)

/** The coin packages on sale. */
fun UserApi.getCoinRechargeList(): Await<CoinRechargeList> =
    AwaitImpl(RxHttpManager.post(myUrl("v1/my/recharge_list")), CoinRechargeListParser(), RxHttpManager.getClient())

/** The user's tickets: what is left, what was used and got, and the rules of tickets. */
fun UserApi.getUserTicket(): Await<UserTicketData> =
    AwaitImpl(RxHttpManager.post(myUrl("v1/my/user_ticket")), UserTicketParser(), RxHttpManager.getClient())

/** One page of the ticket records of [type] (1 got, 2 used), as the record rows show them. */
fun UserApi.getBookTicketRecords(page: Int, type: Int): Await<TicketRecordPage> =
    AwaitImpl(
        RxHttpManager.post(myUrl("v1/my/ticket_list")).addQuery("type", type).addQuery("page", page),
        object : SimpleParser<TicketRecordPage>() {}, RxHttpManager.getClient()
    )

/** The exchange rate: this many tickets make one coin. */
val CoinExchange.ratio: Int get() = bilv

/** The ticket page's figures under the names it shows them by. */
val UserTicketData.giftTicket: String? get() = ticketConsume
val UserTicketData.rechargeGiftTicket: String? get() = ticketGet
val UserTicketData.rules: List<String>? get() = summary

/** The recharge page's packages and their figures. */
val CoinRechargeList.packages: List<CoinRecharge> get() = list
val CoinRecharge.coin: Int get() = num
val CoinRecharge.bonus: Int get() = give_num

/** Closes the loading dialog of the activity in front. */
fun DialogHelper.dismiss() {
    ActivityUtils.getTopActivity()?.dismissLoading()
}

/** Sets the dialog's window options (animation, gravity, size). */
fun <VB : ViewBinding> ViewBindingDialogFragment<VB>.options(block: (DialogConfig) -> Unit) = configure(block)

/** Where a purchase starts from. */
enum class EnumPayFrom { ShuPiao }

/** Opens the coin recharge page; [onResult] runs when it returns. The page is the same from every place. */
fun Fragment.jumpChargePage(from: EnumPayFrom, onResult: (RouteResult) -> Unit) {
    Router.RouteBuilder().apply { contextRef = WeakReference(requireActivity()) }
        .path("/app/fragment_midou_recharge")
        .navigateForResult(requireActivity(), onResult)
}

/** The first page of a record list. */
const val PAGE_BEGIN = 1

/** One page of the coin records of [type] (1 got, 2 spent). */
fun UserApi.getCoinRecords(type: Int, page: Int): Await<MoneyItem.MoneyItemWrapper> =
    AwaitImpl(
        RxHttpManager.post(myUrl("v1/my/midou_list")).addQuery("type", type).addQuery("page", page),
        object : SimpleParser<MoneyItem.MoneyItemWrapper>() {}, RxHttpManager.getClient()
    )

/** A refresh: its rows in place of the list's. */
fun RefreshLoadMoreHelper.finishRefresh(count: Int?) = onDataLoaded(count)

/** Ends the refresh or load-more that ran; more pages load only while [hasNext]. */
fun RefreshLoadMoreHelper.setHasNextPage(hasNext: Boolean) {
    smartRefreshLayout.finishRefresh()
    canLoadMore = hasNext
    rvItems.loadMoreFinish(false, hasNext)
}

/** Whether the answer succeeded, in the property form the recharge page reads. */
val <T> CommonResult<T>.isSuccess: Boolean get() = isSuccess()

/** Shows the host activity's loading dialog. */
fun Fragment.showLoadingDialog() {
    activity?.showLoading()
}

/** Stores a number setting, in the put form the pages call. */
fun PrefsHelper.put(key: String, value: Int) = putInt(key, value)
