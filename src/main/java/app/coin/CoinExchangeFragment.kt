/*
 * Converts recommendation tickets into coins. On creation it queries the exchange rate, and only a
 * positive rate switches the load-state view to content; otherwise the empty state shows and
 * onRetry repeats the query. Each edit of the input runs updateEarnable, so the action button
 * checks the latest typed count. A successful exchange refreshes the shared user info and sets a
 * result on the hosting activity.
 */
package app.coin

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.util2.setDebouncedClickListener
import com.mileno.book.common.usercenter.UserApi
import app.ui.binding.SearchBarBinding
import kotlinx.coroutines.launch
import loading.showLoading
import app.fragment.StatefulFragment as BaseFragment
import app.observers.MultiObserver
import router.ActivityResultSender as ActivityResultSetter
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import strings.parseIntWithDefault
import i18n.translateText
import viewbinding.ext.ViewBindingLazy

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_midou_exchange")
class CoinExchangeFragment : BaseFragment() {

    /**
     * Tickets per coin, taken from the rate query; it stays 0 until a positive rate arrives.
     */
    private var ticketRate = 0
    private var ticketCount = 0
    val binding by ViewBindingLazy(SearchBarBinding::class, { layoutInflater })

    override fun onLazyCreate() {
        super.onLazyCreate()
        UserCenter.userInfoLiveData.observe(this, MultiObserver(this, 1))
        binding.searchInput.addTextChangedListener {
            updateEarnable(this)
        }
        binding.hintText.setDebouncedClickListener {
            // Fills the input with the whole ticket balance, or clears it when that balance is not
            // positive, and moves the cursor to the end; the text change then updates ticketCount
            // through the listener.
            val info = UserCenter.userInfoLiveData.value!!
            val ticketNum = info.totalTicket.parseIntWithDefault()
            binding.searchInput.setText(if (ticketNum > 0) ticketNum.toString() else "")
            binding.searchInput.setSelection(binding.searchInput.length())
        }
        binding.actionButton.setDebouncedClickListener {
            if (ticketCount <= 0) {
                ToastUtils2.showError(translateText("请输入推荐票数量"))
                return@setDebouncedClickListener
            }
            val ticketNum = UserCenter.userInfoLiveData.value!!.totalTicket.parseIntWithDefault()
            if (ticketCount > ticketNum) {
                ToastUtils2.showError(translateText("推荐票余额不足"))
                return@setDebouncedClickListener
            }
            // Integer division drops the remainder: a rate of 100 and 250 typed tickets give 2
            // coins.
            val coinCount = ticketCount / ticketRate
            if (coinCount <= 0) {
                ToastUtils2.showError(translateText("推荐票数量太少，无法兑换金币"))
                return@setDebouncedClickListener
            }
            lifecycleScope.launch {
                showLoading()
                // Only whole coins are paid for, so the request sends coinCount * ticketRate,
                // which is 200 in that example, and the other 50 tickets stay unspent. The
                // trailing block dismisses loading and shows the failure toast; a null response
                // then stops before the success steps.
                val response = tryAwait(UserApi.exchangeCoin(2, coinCount * ticketRate)) {
                    notifyActivityLoaded()
                    ToastUtils2.showError(translateText("兑换失败"))
                }
                if (response == null) {
                    return@launch
                }
                notifyActivityLoaded()
                ToastUtils2.showSuccess(translateText("兑换成功"))
                UserCenter.refreshUserInfo()
                ActivityResultSetter(requireActivity()).setResult()
            }
        }
        lifecycleScope.launch {
            // Called with zeros, the exchange endpoint serves only to read the rate; a failure
            // here leads to the empty state.
            val response = tryAwait(UserApi.exchangeCoin(0, 0)) { }
            if (response != null && response.rate > 0) {
                ticketRate = response.rate
                updateEarnable(this@CoinExchangeFragment)
                showContent()
            } else {
                showEmpty()
            }
        }
    }

    override fun usesLoadSir(): Boolean {
        return true
    }

    override fun getLoadTargetView(): View {
        return binding.rootLayout
    }

    override fun onRetry() {
        lifecycleScope.launch {
            val response = tryAwait(UserApi.exchangeCoin(0, 0)) { }
            if (response != null && response.rate > 0) {
                ticketRate = response.rate
                updateEarnable(this@CoinExchangeFragment)
                showContent()
            } else {
                showEmpty()
            }
        }
    }

    override fun createContentView(): View {
        return binding.rootLayout
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Stores the parsed input as ticketCount and shows the coin preview as ticketCount /
         * ticketRate, together with the rate.
         */
        internal fun updateEarnable(fragment: CoinExchangeFragment) {
            fragment.ticketCount = fragment.binding.searchInput.text.toString().parseIntWithDefault()
            fragment.binding.footerText.text = translateText(
                "可获得金币：${fragment.ticketCount / fragment.ticketRate}（${fragment.ticketRate}推荐票 = 1金币）"
            )
        }
    }
}
