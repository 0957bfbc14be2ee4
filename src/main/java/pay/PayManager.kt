/*
 * Keeps the app's pay channels and decides which ones to offer from a server pay config. Three
 * channels are registered at startup, and a type that is already registered is not added again.
 * getSupportPayMethod loads the config on the IO dispatcher and filters the registered channels by
 * its enabled flags. Listeners added to activityResultListeners get each activity result passed on
 * by dispatchActivityResult.
 */
package pay

import android.content.Intent
import android.util.Log
import core.AppContext
import api.PayApi
import app.pay.google.GooglePayMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import pay.huawei.HuaweiPayMethod
import pay.ksher.KsherWechatPayMethod
import result.CommonResult

object PayManager {

    /**
     * Registration order is kept, and the filter in getSupportPayMethod keeps that same order.
     */
    val payMethods = mutableListOf<PayChannel>()

    /**
     * dispatchActivityResult locks this list while it iterates, so any code that changes the list
     * should lock on it too, and a listener must not add or remove listeners while being invoked.
     */
    val activityResultListeners = mutableListOf<(requestCode: Int, resultCode: Int, data: Intent?) -> Unit>()

    init {
        registerPayMethod(GooglePayMethod())
        registerPayMethod(HuaweiPayMethod())
        registerPayMethod(KsherWechatPayMethod())
    }

    fun registerPayMethod(method: PayChannel) {
        // Types are compared with ==, so registering a second channel of the same type is silently
        // ignored and the first one stays.
        val isExist = payMethods.any {
            it.type == method.type
        }
        if (!isExist) {
            payMethods += method
        }
    }

    //获取支持的支付方式
    suspend fun getSupportPayMethod(): CommonResult<List<PayChannel>> {
        val result = withContext(Dispatchers.IO) {
            // initTask().run() is called before each config request; on a 401 the same task's
            // clear() is called.
            AppContext.config.initTask().run()
            val apiResult = try {
                PayApi.get().getPayConfig()
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            if (apiResult.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            apiResult
        }
        if (result.isSuccess()) {
            val payConfig = result.requireData().pay_config
            // The when has no else branch, so it must cover every PayType; a new PayType subtype
            // needs a branch here. A type with no registered channel, such as Alipay, never
            // appears even if it is enabled.
            val supportPayMethods = payMethods.filter { method ->
                when (method.type) {
                    is PayType.Alipay -> payConfig.isAlipayEnabled
                    is PayType.GooglePay -> payConfig.isGooglePayEnabled
                    is PayType.PayPal -> payConfig.isPaypalEnabled
                    is PayType.HuaweiPay -> payConfig.isHuaweiPayEnabled
                    is PayType.KsherWechat -> payConfig.isKsherPayEnabled
                }
            }
            // For example, a config that enables only Google Pay returns a list holding just the
            // GooglePayMethod instance.
            return CommonResult(200, null, supportPayMethods)
        } else {
            // If the call succeeded but gave an unusable result, code 200 is reported as -1; any
            // other failure code is passed through unchanged.
            return CommonResult(
                if (result.code == 200) {
                    -1
                } else {
                    result.code
                }, result.message(), null
            )
        }
    }



    //分发activity result给对应的支付方式监听
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        synchronized(activityResultListeners) {
            activityResultListeners.forEach {
                it.invoke(requestCode, resultCode, data)
            }
        }
    }
}
