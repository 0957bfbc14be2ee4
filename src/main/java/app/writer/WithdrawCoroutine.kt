/*
 * Sends the author withdrawal request and handles the outcome. run shows loading, reads the
 * selected bank card, fills the cached base URL if it is empty, and posts midou and bank_id. On
 * failure it dismisses loading and forwards the error to RxHttpManager's global handler. On
 * success it toasts, posts WithdrawSuccessEvent and sets the activity result.
 * WithdrawRequestCoroutine wraps run as a suspend block that takes a scope.
 */
package app.writer

import app.cache3.CacheUrl
import adsdk.util.translate
import router.ActivityResultSender as ActivityResultSetter
import app.cache3.CacheStores
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.util5.getString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.parseEmpty
import app.request.PostRequest
import rxhttp.cache.RxHttpManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// 提现请求
class WithdrawCoroutine(
  private val fragment: WriterWithdrawFragment,
  private val midouAmount:Int) {
  suspend fun run() {
    fragment.setLoading(true)
    // bankCard must be set before run is called; a null card throws after loading is already
    // shown.
    val bankId = fragment.bankCard!!.id
    if (CacheUrl.baseUrl.isNullOrEmpty()) {
      CacheUrl.baseUrl =
        CacheUrl.getBaseUrl()
    }
    val request = PostRequest("${CacheUrl.baseUrl}v1/author/withdraw", 3)
    request.addQuery("midou", midouAmount, false)
    request.addQuery("bank_id", bankId, false)
    request.parseEmpty()
      .tryAwait { fragment.dismissLoading(); RxHttpManager.onError?.invoke(it) }
      ?.also {
        fragment.dismissLoading()
        ToastUtils2.showSuccess("兑换成功".translate())
        LiveEventBus.get(WithdrawSuccessEvent::class.java).post(WithdrawSuccessEvent())
        ActivityResultSetter(fragment.getBaseActivity()).setResult()
      }
  }
}

/** The withdraw request as the block the Java click handler starts; it passes no continuation. */
class WithdrawRequestCoroutine(
    private val fragment: WriterWithdrawFragment,
    private val midouAmount: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WithdrawCoroutine(fragment, midouAmount).run()
}
