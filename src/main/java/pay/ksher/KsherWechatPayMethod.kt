/*
 * Places an order for a product on the IO dispatcher, then shows a non-cancelable dialog with a QR
 * code of the order's reference and reports the outcome through onPay. The config init task runs
 * before the call. A thrown error becomes a failed result, and a 401 answer clears that task. A
 * failed result or an empty reference reports Failed, while the dialog's confirm and cancel
 * buttons report Completed or Idle.
 */
package pay.ksher

import android.content.ComponentName
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import api.PayApi
import app.binding.PayDialogBinding
import app.dialog.ViewBindingDialogFragment
import app.pay.PayLogger
import app.pay.PayState
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ClipboardUtils
import core.AppContext
import util.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import pay.PayChannel
import pay.PayType
import qrcode.toQrBitmap

class KsherWechatPayMethod internal constructor() :PayChannel {

    override val type: PayType
        get() = PayType.KsherWechat

    /**
     * onPay runs on the main thread. If the activity is destroyed before the order call returns,
     * the coroutine is cancelled and onPay may never be called.
     */
    override fun pay(activity: FragmentActivity, params: PayChannel.PayParams, onPay: (PayType, PayState) -> Unit) {
        activity.lifecycleScope.launch {
            PayLogger.logPair("PayManager.KsherWechat", "start placeOrder, productType: ${params.productType}, productId: ${params.productId}")
            val res = withContext(Dispatchers.IO) {
                // Wait for the auth handler before the request; a 401 answer is reported back to it
                AppContext.config.initTask().run()
                // Catching Throwable turns any network or parse error into a result object, so the
                // checks below handle it like a server failure.
                val response = try {
                    PayApi.get().placeOrder(params.productType, params.productId, 7)
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                if (response.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
                response
            }
            // A successful result with null data still takes the failure branch.
            if (res.isSuccess && res.data != null) {
                val ksherOrder = res.data!!.ksher_order
                // An empty reference leaves nothing to encode, so it is reported as Failed with an
                // empty message.
                if (ksherOrder.reference.isEmpty()) {
                    PayLogger.errorPair("PayManager.KsherWechat", "placeOrder error, ksherOrder: $ksherOrder")
                    onPay(type, PayState.Failed(""))
                    return@launch
                }
                PayLogger.logPair("PayManager.KsherWechat", "placeOrder success, payData: ${res.data}")

                val vbDialog = ViewBindingDialogFragment<PayDialogBinding>()
                // the dialog's tag is the binding's class name
                vbDialog.setBindingClass(PayDialogBinding::class.java)
                vbDialog.configure {
                    val width = DensityUtils.dp2px(320F)
                    // The 320 dp width is set only for a positive pixel count; otherwise the
                    // default width stays.
                    if (width > 0)
                        it.width = width
                    // Back presses and outside taps do not close the dialog; the buttons below
                    // dismiss it.
                    it.cancelable = false
                }
                vbDialog.onViewBound = { vb, dialog ->
                    vb.run {
                        val bitmap = ksherOrder.reference.toQrBitmap()
                        tvNote.text = ksherOrder.note
                        ivQrCode.setImageBitmap(bitmap)
                        // Copy: the order's reference goes to the clipboard, then WeChat opens to scan it
                        tvCopy.setOnClickListener {
                            ClipboardUtils.copyText(ksherOrder.reference)
                            // startActivity throws when the named component does not exist on the
                            // device, and runCatching turns that into a log line and a toast
                            // instead of a crash.
                            runCatching {
                                activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                    component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                                    flags = 335544320
                                })
                            }.onSuccess {
                                PayLogger.logPair("PayManager.KsherWechat", "start wechat scan")
                            }.onFailure {
                                PayLogger.logPair("PayManager.KsherWechat", "start wechat fail")
                                ToastUtils2.show(activity.getString(2131821465))
                            }
                        }
                        tvConfirm.setOnClickListener {
                            dialog.dismiss()
                            // Completed is reported on the tap alone; no payment status is checked
                            // here.
                            onPay(type, PayState.Completed)
                        }
                        tvCancel.setOnClickListener {
                            dialog.dismiss()
                            // Cancel reports Idle, not Failed, which keeps it distinct from an
                            // order error.
                            onPay(type, PayState.Idle)
                        }
                    }
                }
                vbDialog.showInActivity(activity)
            } else {
                PayLogger.errorPair("PayManager.KsherWechat", "placeOrder error, msg: ${res.message()}")
                onPay(type, PayState.Failed(res.message()))
            }
        }
    }
}
