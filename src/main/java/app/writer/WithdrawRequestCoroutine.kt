/*
 * Submits a withdrawal of `midou` to the fragment's bank card as a POST with `midou` and `bank_id`
 * query parameters, showing a loading dialog while the call runs. On success it shows a toast,
 * posts `WithdrawSuccessEvent` and sets the activity result. `bankCard` must already be set before
 * this is called.
 */
package app.writer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.parseEmpty
import app.cache3.CacheUrl
import router.ActivityResultSender
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import adsdk.util.AdUtils
import app.ui.ToastUtils2
import app.http.cache.tryAwait

/**
 * 提现
 */
suspend fun WithdrawFragment.withdraw(midou: Int) {
	showLoadingDialog(true)
	val id = bankCard!!.id
	// The base URL is filled on first use when it is still empty.
	if (CacheUrl.baseUrl.isEmpty()) {
		CacheUrl.baseUrl = CacheUrl.getBaseUrl()
	}
	val response = (RxHttpManager.post("${CacheUrl.baseUrl}v1/author/withdraw")
		.addQuery("midou", midou)
		.addQuery("bank_id", id)).parseEmpty().tryAwait {
		dismissLoadingDialog()
		RxHttpManager.onError?.invoke(it)
	}
	if (response != null) {
		dismissLoadingDialog()
		ToastUtils2.show(AdUtils.convertLanguage("兑换成功"))
		LiveEventBus.get(WithdrawSuccessEvent::class.java).post(WithdrawSuccessEvent())
		ActivityResultSender(activity).setResult()
	}
}
