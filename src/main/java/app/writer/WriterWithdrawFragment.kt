/*
 * Withdrawal page that loads writer detail and the withdrawal config, then shows the bank card,
 * available coins and exchange rate. `getWriterDetail` is the only load path. It runs on view
 * creation and from the reload listener. It first clears `writerInfo`, `bankCard` and
 * `exchangeRate`, so a failed reload leaves no stale values. Content is shown only when both
 * requests return and the rate entry exists; otherwise the reload state is shown. Buttons add or
 * change the card, withdraw the typed amount, or open the link page.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.callback.Callback
import com.mileno.book.R
import com.mileno.book.common.evdetor.WriterApi
import app.base.BaseLoadFragment
import app.binding.FragmentWriterWithdrawBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.format.csvFormat
import app.info.BankCardData
import app.info.IntroData
import app.http.cache.tryAwait
import app.span.SpanItem
import app.span.setSpans
import app.user.UserInfoManager
import app.utils.convertTraditional
import extensions.toIntOrDefault
import loading.showLoading
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class WriterWithdrawFragment : BaseLoadFragment() {

	/** 数据：作家详情 */
	var writerInfo: IntroData? = null

	/** 数据：银行卡信息 */
	var bankCard: BankCardData? = null

	/** 数据：汇率 */
	var exchangeRate = 0

	private val viewBinding by ViewModelLazy2(FragmentWriterWithdrawBinding::class, { layoutInflater })

	override fun getPageTitle(): String {
		return "提现".convertTraditional()
	}

	override fun createContentView(context: Context): View {
		return viewBinding.root
	}

	override val emptyState: Any get() {
		return viewBinding.content
	}

	override fun getReloadListener(): Callback.OnReloadListener {
		return Callback.OnReloadListener {
			getWriterDetail()
		}
	}

	override fun isCategoryPage(): Boolean {
		return true
	}

	override fun hasCategoryDivider(): Boolean {
		return true
	}

	override fun onInitViews() {
		// 添加银行卡
		viewBinding.llAddBankCard.setOnClickListener {
			ARouter.getInstance()
				.build(RouterHub.WRITER_BANK_CARD_INFO_ACTIVITY)
				.addFlags(TITLE_OVERRIDE)
				.withString(WriterBankCardInfoActivity.KEY_TITLE, "添加银行卡".convertTraditional())
				.navigation()
		}
		// 修改银行卡
		viewBinding.llCardInfo.setOnClickListener {
			// This uses the same route as adding a card; only the title under `KEY_TITLE` differs.
			ARouter.getInstance()
				.build(RouterHub.WRITER_BANK_CARD_INFO_ACTIVITY)
				.addFlags(TITLE_OVERRIDE)
				.withString(WriterBankCardInfoActivity.KEY_TITLE, "修改银行卡".convertTraditional())
				.navigation()
		}
		// 提现
		viewBinding.btnWithdraw.setOnClickListener {
			lifecycleScope.launch {
				withdraw(viewBinding.etAmount.text.toString().toIntOrDefault())
			}
		}
		// 去绿界
		viewBinding.btnSubmit.setOnClickListener {
			// `writerInfo` is null before a load finishes or after a failed one. That case, or an
			// empty link, stops here with a toast instead of opening the web page.
			val link = writerInfo?.writerIncomeResp?.linkType
			if (link.isNullOrEmpty()) {
				toast("绿界地址为空，请联系客服。")
				return@setOnClickListener
			}
			RouterUtil.startActivity<WriterWebActivity>(Bundle().apply {
				putString(WriterWebActivity.KEY_TITLE, "绿界去虚")
				putString(WriterWebActivity.KEY_URL, link)
			})
		}
	}

	override fun onViewCreated() {
		super.onViewCreated()
		getWriterDetail()
	}

	/**
	 * 获取作者详情
	 */
	private fun getWriterDetail() {
		// The fields are reset before the requests so that the button handlers never see data from
		// an earlier load.
		writerInfo = null
		bankCard = null
		exchangeRate = 0
		viewBinding.etAmount.showLoading()
		lifecycleScope.launch {
			showLoadingState()
			// The two requests run one after the other. A null result from either one counts as
			// failure.
			val writerInfoDeferred = WriterApi.getWriterDetail(UserInfoManager.getUserId("")).tryAwait { }
			val exchangeDeferred = WriterApi.getWriterMidouWithdraw(1, 1).tryAwait { }
			// A missing config list, or a list without the `WITHDRAWAL_EXCHANGE_RATE` key, is
			// handled the same way as a failed request.
			val exchangeRateConfig = exchangeDeferred?.configList?.firstOrNull { it.key == "WITHDRAWAL_EXCHANGE_RATE" }
			if (writerInfoDeferred == null || exchangeRateConfig == null) {
				showReload()
				return@launch
			}

			showContent()
			// 汇率
			exchangeRate = exchangeRateConfig.value.toIntOrDefault()
			writerInfo = writerInfoDeferred
			bankCard = writerInfoDeferred.bankCard

			// 银行卡
			if (bankCard == null) {
				// 无银行卡
				viewBinding.llAddBankCard.visibility = View.VISIBLE
				// Exactly one of the add-card row and the card-info row is visible, depending on
				// whether the response has a card.
				viewBinding.llCardInfo.visibility = View.GONE
			} else {
				// 有银行卡
				viewBinding.llAddBankCard.visibility = View.GONE
				viewBinding.llCardInfo.visibility = View.VISIBLE
				// `bankCard` was just set to a non-null value in this branch, so `!!` holds here.
				viewBinding.bankName.text = bankCard!!.bank.name
				viewBinding.bankNumber.text = bankCard!!.cardNo
			}
			// 详情
			viewBinding.tvAvailable.setSpans(
				SpanItem().apply { text = "可提现金币: " },
				SpanItem().apply {
					// The coin balance is shown with `csvFormat` and the g11 colour after the
					// plain label.
					text = writerInfoDeferred.midou.csvFormat()
					color = ContextCompat.getColor(requireContext(), R.color.g11)
				}
			)
			viewBinding.tvRate.text = "汇率:${exchangeRate}金币=¥1.00"
			// Focus moves to the amount field 200 ms after the content is shown.
			viewBinding.etAmount.postDelayed({ viewBinding.etAmount.requestFocus() }, 200)
		}
	}
}
