/*
 * Reports a completed Google purchase to the server and passes the outcome to the payment flow's
 * callback. sendPurchase sends the purchase data off the main thread and turns any thrown error
 * into a failed NetResult. It logs the user out when the response code is HTTP 401. A purchase
 * counts as successful only when the result has data whose success flag is 1. In that case it
 * shows the server message, refreshes user info and calls back with code 200; otherwise it logs
 * the failure and hands the result to ResultDispatcher.
 */
package pay.google

import adsdk.util.AdUtils
import android.util.Log
import app.pay.google.GooglePayInstance
import com.mileno.book.R
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.DelegatingLogger
import app.ui.navigation.ResultDispatcher
import network.NetResult
import app.result.SendProductResult
import app.util5.ResUtils
import result.CommonResult as ApiResult
import service.ApiService
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import app.net.JsonUtils
import java.net.HttpURLConnection

/**
 * Google Pay 初始化回调。
 */
class GooglePaySender : GooglePayInstance.PayEvent {

    override fun sendPurchase(
        productId: String,
        purchaseData: String,
        callback: (ApiResult<Any>) -> Unit
    ) {
        // 向服务器发送购买的商品
        GlobalScope.launch {
            // The IO block always yields a NetResult, either the request's result or one built
            // from the caught exception, so the code below never sees an exception from the call.
            val result: NetResult<SendProductResult> = withContext(Dispatchers.IO) {
                try {
                    ApiService.getService().sendProduct(purchaseData, productId)
                } catch (t: Throwable) {
                    Log.e("ApiCaller", "request error", t)
                    return@withContext ApiException.from(t).toResult()
                }.apply {
                    // This only checks a result the request actually returned, because the catch
                    // branch leaves withContext before reaching apply, so a thrown error never
                    // triggers logout.
                    if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                }
            }

            // Both conditions must hold: an HTTP 200 response whose success flag is 0 still falls
            // through to the failure path.
            if (result.hasData() && result.data?.success == 1) {
                DelegatingLogger.instance.delegate.info(
                    "PayManager.Google",
                    "sendProduct success, productId: $productId"
                )
                ToastUtils2.show(result.data?.message)
                UserCenter.refreshUserInfo()
                callback(ApiResult(HttpURLConnection.HTTP_OK, null, 1))
                // Returning here keeps the failure logging and dispatch below from also running.
                return@launch
            }
            DelegatingLogger.instance.delegate.error(
                "PayManager.Google",
                "sendProduct fail, productId: $productId, code: ${result.code}, msg: ${result.msg}, result: ${JsonUtils.toJson(result.data)}"
            )
            // A code of 200 that failed the check above is sent as -1, so a rejected purchase is
            // never reported as 200; for example, 200 with success 0 becomes -1, while 401 passes
            // through as 401.
            ResultDispatcher.dispatchResult(
                if (result.code == 200) -1 else result.code,
                result.msg,
                null,
                callback
            )
        }
    }

    override fun release() {
        ToastUtils2.show(ResUtils.getString2(R.string.bookreader_api_removed))
    }
}
