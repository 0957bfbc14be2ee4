/*
 * Buys a VIP tier with the user's balance through one network request and reports the outcome
 * through the callback. When run as a suspend block with a scope, it delegates to the no-argument
 * invoke. That invoke shows the activity state indicator, makes sure the base url is set, and
 * posts the vip id. It dismisses the indicator on both outcomes. A failure goes to the shared
 * RxHttpManager error hook and is reported as Failed, while a non-null result is reported as
 * Loading.
 */
package ui.vip

import app.cache3.CacheUrl
import app.info.PrefsHelper
import app.measurement.dismissActivityDialog
import app.measurement.updateActivityState
import app.pay.PayState
import storage.readString
import app.reward2.InputUtils.buildRequest
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty
import rxhttp.cache.RxHttpManager
import pay.PayType
import vip.UserVipData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ExchangeVipCoroutine(
    private val host: PayVipDialog,
    private val vipInfo: UserVipData.VipInfo,
    private val callback: (PayType, PayState) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The block as the Java purchase click starts it; it passes no continuation. */
    constructor(host: PayVipDialog, vipInfo: UserVipData.VipInfo, callback: (PayType, PayState) -> Unit,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(host, vipInfo, callback)

    /**
     * Lets the object serve as a coroutine block. The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        host.activity.updateActivityState()
        val vipId = vipInfo.vipId
        val builder = StringBuilder()
        // Restore the base url from preferences when it is not set yet
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The endpoint path is relative to the base url ensured above, and the vip id travels as a
        // request parameter.
        val request = buildRequest(builder, CacheUrl.baseUrl, "v1/my/buy_vip_use_midou", RxHttpManager)
            .add("vip_id", vipId)
        // The lambda receives the thrown error. An empty message becomes an empty Failed text.
        val result = request.parseEmpty().tryAwait {
            host.activity.dismissActivityDialog()
            RxHttpManager.onError?.invoke(it)
            callback(PayType.Alipay, PayState.Failed(it.message ?: ""))
        }
        // Only a non-null result counts as success here. It is reported as Loading, which
        // PayResultHandler2 turns into its already-bought toast.
        if (result != null) {
            host.activity.dismissActivityDialog()
            callback(PayType.Alipay, PayState.Loading)
        }
    }
}
