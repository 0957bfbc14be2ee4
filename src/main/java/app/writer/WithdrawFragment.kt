/*
 * Shows the writer's withdrawable balance, bound bank card and exchange rate, and checks an
 * entered amount before calling withdraw. loadWriterDetail clears the cached detail, card and
 * rate, then fetches the writer detail and the withdrawal settings in turn. Only when both succeed
 * does it fill those fields and pick which card container is visible. The click handlers read the
 * same fields, so what they allow depends on the last completed load. Both card containers open
 * the bank-card route for a result with a NetworkStateListener.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.spans.SpanHelper
import app.spans.SpanItem
import app.ui.binding.SearchBarBinding4
import app.usercenter.UserCenter
import androidx.core.view.isVisible
import app.util2.setDebouncedClickListener
import router.RouteBuilder
import util.CollectionUtil
import com.blankj.utilcode.util.KeyboardUtils
import adsdk.util.AdUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.evdetor.WriterApi
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy
import writer.WriterBankData
import writer.EvdeTorData

@SuppressLint("")
@Route(path = "/app/fragment_writer_withdraw")
class WithdrawFragment :
    BaseFragment2() {
    /**
     * Inflated lazily from the fragment's layoutInflater; createContentView and loadSirTarget both
     * use this binding.
     */
    val viewBinding by ViewBindingLazy(SearchBarBinding4::class, { layoutInflater })
    override fun initView() {
        super.initView()
        loadWriterDetail()
    }
    /**
     * Loading, error and empty states cover viewBinding.content rather than the whole root.
     */
    override fun loadSirTarget(): Any {
        return viewBinding.content
    }

    override fun reloadListener(): Callback.OnReloadListener {
        return ReloadRetryListener(this)
    }

    companion object {
        /**
         * The rate used before the settings load, or when the configured value is not an integer.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Both stay null until loadWriterDetail succeeds, and the click handlers read them.
     */
    var withdrawDetail: EvdeTorData? = null
    var bankCard: WriterBankData? = null
    private var exchangeRate = INITIAL_VALUE


    override fun getTitle(): String {
        return AdUtils.convertLanguage("提现")
    }

    override fun initListener() {
        viewBinding.leftContainer.setDebouncedClickListener {
            bankCardRoute().navigateForResult(hostActivity, NetworkStateListener(this@WithdrawFragment))
        }
        viewBinding.rightContainer.setDebouncedClickListener {
            // The current card is passed to the route under the key "bank_card".
            bankCardRoute().apply { postcard?.withParcelable("bank_card", this@WithdrawFragment.bankCard!!) }
                .navigateForResult(hostActivity, NetworkStateListener(this@WithdrawFragment))
        }
        viewBinding.cancelText.setDebouncedClickListener {
            // Fills the input with the whole balance and moves the cursor to the end; does nothing
            // before the detail has loaded.
            withdrawDetail?.let { detail ->
                viewBinding.searchInput.setText(detail.balance.toString())
                viewBinding.searchInput.setSelection(viewBinding.searchInput.length())
            }
        }
        viewBinding.confirmButton.setDebouncedClickListener {
            if (bankCard == null) {
                ToastUtils2.showError("请绑定银行卡")
            } else {
                // 获取提现金币数量
                val amount = viewBinding.searchInput.text.toString().toIntOrNull() ?: 0
                
                // Empty or non-numeric text parses as 0, so input such as "" or "abc" is rejected
                // here along with negative amounts.
                if (amount <= 0) {
                    ToastUtils2.showError(AdUtils.convertLanguage("请输入提现金币数量"))
                    return@setDebouncedClickListener
                }
                
                // 检查金币余额是否不足
                val balance = withdrawDetail?.balance ?: 0
                // With no detail loaded, the balance counts as 0, so every positive amount fails;
                // for example, a balance of 500 and an amount of 600 shows the warning.
                if (amount > balance) {
                    // 金币余额不足
                    ToastUtils2.showWarning(AdUtils.convertLanguage("金币余额不足"))
                    return@setDebouncedClickListener
                }
                
                // 金币数量有效，发起提现
                lifecycleScope.launch {
                    // Runs in lifecycleScope, which is cancelled when the fragment's lifecycle is
                    // destroyed.
                    withdraw(amount)
                }
            }
        }
    }

    /**
     * 加载作者详情
     */
    fun loadWriterDetail() {
        // Clearing first means the handlers see no stale detail or card while the new requests
        // run.
        withdrawDetail = null
        bankCard = null
        this.exchangeRate = INITIAL_VALUE
        KeyboardUtils.hideSoftInput(viewBinding.searchInput)
        lifecycleScope.launch {
            showLoading()
            // The failure lambdas are empty: a failed call leaves the value null, and the combined
            // check below then shows the error state.
            val data = WriterApi.getWriterDetail(UserCenter.getUserName("")).tryAwait() {
            }
            val exchangeData = WriterApi.getWriterMidouWithdraw(1, 1).tryAwait() {
            }
            val exchangeConfig =
                exchangeData?.setting?.firstOrNull { it.key == "WITHDRAWAL_EXCHANGE_RATE" }
            if (data != null && exchangeConfig != null) {
                // 成功获取，加载数据到界面
                hideLoading()
                this@WithdrawFragment.exchangeRate =
                    exchangeConfig.value.toIntOrNull() ?: INITIAL_VALUE
                this@WithdrawFragment.withdrawDetail = data
                val birdCard = data.bank
                this@WithdrawFragment.bankCard = birdCard
                // With no card, only the bind container is shown; otherwise the card container
                // shows the bank name and number.
                if (birdCard == null) {
                    viewBinding.leftContainer.isVisible = true
                    viewBinding.rightContainer.isVisible = false
                } else {
                    viewBinding.leftContainer.isVisible = false
                    viewBinding.rightContainer.isVisible = true
                    viewBinding.leftText.text = birdCard.bank_type.bank_name
                    viewBinding.messageText.text = birdCard.bank_no
                }
                // The title is built from an empty span followed by the formatted balance in the
                // seed colour.
                SpanHelper.applySpansVarargs(
                    viewBinding.titleText,
                    SpanItem().apply {
                        text = ""
                    },
                    SpanItem().apply {
                        text = CollectionUtil.formatNumber(data.balance)
                        textColor = ContextCompat.getColor(requireContext(), app.ui.R.color.seed)
                    }
                )
                viewBinding.rightText.text = "${this@WithdrawFragment.exchangeRate}"
                // Focus goes to the input 200 ms after the data is shown.
                viewBinding.searchInput.postDelayed({
                    viewBinding.searchInput.requestFocus()
                }, 200)
            } else {
                // 获取失败，显示错误状态
                showError()
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun isErrorViewEnabled(): Boolean {
        return true
    }

    override fun isEmptyViewEnabled(): Boolean {
        return true
    }

    /**
     * A new route is built on each call, so the parcelable added for rightContainer goes onto a
     * fresh postcard.
     */
    private fun bankCardRoute() = RouteBuilder.build("/app/bind_fragment")
        .withString("KEY_FRAGMENT", "/app/fragment_writer_bank_card").withInt("KEY_EXTRA", Int.MIN_VALUE)
}
