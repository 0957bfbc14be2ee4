/*
 * Asks the backend to deliver a Google or Huawei purchase from its signed data, then reports the
 * outcome through the caller's callback. Each call launches a coroutine in the scope delegated to
 * ScopeUtils.createMainScope(). Inside it, the request runs on the IO dispatcher, wrapped by the
 * interceptor's beforeRequest and onAuthInvalid hooks. Once the result is back, the code logs it,
 * shows a toast and calls the callback. Both delivery methods follow the same steps; only the
 * Google one also refreshes user info.
 */
package pay

import android.util.Log
import app.net.JsonUtils
import app.util5.ResUtils
import app.config.ApiSiteConfig
import app.measurement.ScopeUtils
import app.net.ApiManager
import app.pay.PayLogger
import app.pay.PayRequester
import app.reward2.CallbackUtils
import app.user.UserManager
import app.util.ResultUtils
import app.ui.ToastUtils2 as ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import result.CommonResult

class PayDependencyImpl : PayRequester, CoroutineScope by ScopeUtils.createMainScope() {

    /**
     * 谷歌发货接口
     */
    override fun sendGoogleProduct(
        productId: String,
        sign: String,
        callback: (CommonResult<Any>) -> Unit
    ) {
        // The callback, the toast and the logging run after withContext returns, back in this
        // launched coroutine's context rather than on the IO pool.
        launch {
            val result = withContext(Dispatchers.IO) {
                ApiManager.getInstance().interceptor.beforeRequest()
                // Any Throwable from the request is turned into a result by
                // ApiException.from(e).toResult(), so the 401 check and the callback are still
                // reached after a network or parse error.
                val apiResult = try {
                    ApiSiteConfig.payApi().sendGoogleProduct(
                        productId = productId,
                        signedData = sign
                    )
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }

                //当接口返回code等于401的时候,通知登录失效
                if (apiResult.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    ApiManager.getInstance().interceptor.onAuthInvalid()
                }
                apiResult
            }

            //发货成功
            if (result.isSuccess() && result.data?.code == 1) {
                PayLogger.logger.info("PayManager.Google", "sendProduct success, productId: $productId")
                ToastUtils.show(result.data?.message)
                // Refreshes user info only after a Google delivery; the Huawei path skips this
                // step.
                UserManager.refreshUserInfo()
                // On success the callback gets code 200 with data 1, whatever the server body
                // held.
                callback(CommonResult<Any>(200, null, 1))
            } else {
                PayLogger.logger.error("PayManager.Google", "sendProduct fail, productId: $productId, code: ${result.code}, msg: ${result.message}, result: ${JsonUtils.toJson(result.data)}")
                // If the call succeeded but the body code was not 1, result.code is 200, so it
                // becomes -1 and the caller never sees 200 as a failure code; any other code, for
                // example 500, is passed through as is.
                val errorCode = if (result.code == 200) {
                    -1
                } else {
                    result.code
                }
                CallbackUtils.dispatch(errorCode, result.message, null, callback)
            }
        }
    }

    override fun cancel() {
        // Cancelling sends no request and calls no callback; it only shows a toast.
        ToastUtils.show(ResUtils.getString(2131821362))
    }

    /**
     * 华为发货接口
     */
    override fun sendHuaweiProduct(
        productId: String,
        signedData: String,
        sign: String,
        callback: (CommonResult<Any>) -> Unit
    ) {
        launch {
            val result = withContext(Dispatchers.IO) {
                ApiManager.getInstance().interceptor.beforeRequest()
                val apiResult = try {
                    // Unlike the Google call, this one sends the signed data and the signature as
                    // two separate fields.
                    ApiSiteConfig.payApi().sendHuaweiProduct(
                        productId = productId,
                        signedData = signedData,
                        signature = sign
                    )
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }

                //当接口返回code等于401的时候,通知登录失效
                if (apiResult.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    ApiManager.getInstance().interceptor.onAuthInvalid()
                }
                apiResult
            }

            //发货成功
            if (result.isSuccess() && result.data?.code == 1) {
                PayLogger.logger.info("PayManager.Huawei", "sendProduct success, productId: $productId")
                ToastUtils.show(result.data?.message)
                callback(CommonResult<Any>(200, null, 1))
            } else {
                PayLogger.logger.error("PayManager.Huawei", "sendProduct fail, productId: $productId, code: ${result.code}, msg: ${result.message}, result: ${JsonUtils.toJson(result.data)}")
                // Same mapping as the Google path: 200 with a body code other than 1 becomes -1.
                val errorCode = if (result.code == 200) {
                    -1
                } else {
                    result.code
                }
                CallbackUtils.dispatch(errorCode, result.message, null, callback)
            }
        }
    }
}
