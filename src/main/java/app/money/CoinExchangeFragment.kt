/*
 * Lets the user enter a ticket count and previews how many coins it converts to, using a ratio
 * fetched from the server. On lazy creation it adds a text watcher that recomputes the preview on
 * every edit, attaches the button listeners and requests the exchange info; onRetry repeats that
 * request. Until a positive ratio arrives, ratio stays 0 and the preview text is not drawn. A
 * missing or non-positive ratio shows the error state.
 */
package app.money

import app.usercenter.UserCenter
import app.reward2.DispatchClickListener
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import binding.CoinExchangeBinding
import com.frame.reader.listen.dialog.ClickDispatchListener
import com.mileno.book.common.usercenter.UserApi
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.listener2.ValueObserver
import util.localized
import util.parseIntOrDefault

@SuppressLint("SetTextI18n")
class CoinExchangeFragment : BaseFragment() {

    private val viewBindingLazy: Lazy<CoinExchangeBinding> =
        ViewModelLazy2(CoinExchangeBinding::class, { layoutInflater })


    var ticketCount: Int = 0 // 输入的推荐票数量
    var ratio: Int = 0 // 当前推荐票兑换金币比例

    private fun refreshTicketPreview() {
        // Parsed before the ratio check, so ticketCount stays current even while no ratio is known
        // yet.
        ticketCount =
            viewBinding.etTicket.text.toString().parseIntOrDefault()
        // Guards the division below against a zero ratio.
        if (ratio <= 0) return
        // Integer division drops the remainder: 25 tickets at ratio 10 preview 2 coins.
        viewBinding.tvCoinPreview.text =
            "可获得金币：${ticketCount / ratio}（${ratio}推荐票 = 1金币）".localized()
    }


    val viewBinding: CoinExchangeBinding by viewBindingLazy
    override fun shouldLazyLoad(): Boolean = true

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun getLoadTargetView(): View {
        return viewBinding.root
    }

    override fun onRetry() {
        lifecycleScope.launch {
            val exchangeInfo = tryAwait(
                UserApi.coinExchange(0, 0),
            ) {
                // 失败不处理
            }
            // A null result and a ratio of 0 or less are both treated as failure.
            if (exchangeInfo != null && exchangeInfo.ratio > 0) {
                ratio = exchangeInfo.ratio
                // The preview is refreshed after ratio is set, so text typed before the load is
                // converted.
                refreshTicketPreview()
                updateExchangeInfo()
            } else {
                showError()
            }
        }


    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        UserCenter.userInfoLiveData.observe(
            this,
            ValueObserver(this, 3)
        )
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // stay empty.
        viewBinding.etTicket.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshTicketPreview()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        viewBinding.btnConfirm.setOnClickListener(
            DispatchClickListener(
                this, 19
            )
        )
        viewBinding.btnMax.setOnClickListener(
            ClickDispatchListener(
                this, 17
            )
        )
        lifecycleScope.launch {
            val exchangeInfo = tryAwait(
                UserApi.coinExchange(0, 0),
            ) {
                // 失败不处理
            }
            // Same rule as onRetry: only a positive ratio is stored and shown, and anything else
            // shows the error state.
            if (exchangeInfo != null && exchangeInfo.ratio > 0) {
                ratio = exchangeInfo.ratio
                refreshTicketPreview()
                updateExchangeInfo()
            } else {
                showError()
            }

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
