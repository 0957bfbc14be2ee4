package pay.ksher

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import api.PayApi
import app.base.ApiClient
import app.binding.PayDialogBinding
import app.click.CallbackClickListener
import app.clipboard.CopyClickListener
import app.dialog.ViewBindingDialogFragment
import app.pay.PayLogger
import app.pay.PayState
import util.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.ui.CommonUtils
import pay.PayChannel
import pay.PayType
import qrcode.toQrBitmap
import recommend.MultiClickListener

class KsherWechatPayMethod internal constructor() :PayChannel {

    override val type: PayType
        get() = PayType.KsherWechat

    override fun pay(activity: FragmentActivity, params: PayChannel.PayParams, onPay: (PayType, PayState) -> Unit) {
        activity.lifecycleScope.launch {
            PayLogger.log("PayManager.KsherWechat") { "start placeOrder, productType: ${params.productType}, productId: ${params.productId}" }
            val res = withContext(Dispatchers.IO) {
                // Wait for the auth handler before the request; a 401 answer is reported back to it
                ApiClient.getConfig().authHandler.awaitAuth()
                val response = try {
                    PayApi.get().placeOrder(params.productType, params.productId, 7)
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                if (response.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    ApiClient.getConfig().authHandler.onAuthInvalid()
                }
                response
            }
            if (res.isSuccess && res.data != null) {
                val ksherOrder = res.data!!.ksherOrder
                if (ksherOrder.reference.isEmpty()) {
                    PayLogger.error("PayManager.KsherWechat") { "placeOrder error, ksherOrder: $ksherOrder" }
                    onPay(type, PayState.Failed(""))
                    return@launch
                }
                PayLogger.log("PayManager.KsherWechat") { "placeOrder success, payData: ${res.data}" }

                val vbDialog = ViewBindingDialogFragment<PayDialogBinding>()
                vbDialog.bindingClass = PayDialogBinding::class.java
                vbDialog.dialogTag = PayDialogBinding::class.java.name
                vbDialog.configure {
                    val width = DensityUtils.dp2px(320F)
                    if (width > 0)
                        it.width = width
                    it.cancelable = false
                }
                vbDialog.onViewBound = { vb, dialog ->
                    vb.run {
                        val bitmap = ksherOrder.reference.toQrBitmap()
                        tvNote.text = ksherOrder.note
                        ivQrCode.setImageBitmap(bitmap)
                        tvCopy.setOnClickListener(
                            CopyClickListener(
                                ksherOrder,
                                activity,
                                8
                            )
                        )
                        tvConfirm.setOnClickListener(
                            CallbackClickListener(
                                dialog,
                                onPay,
                                this@KsherWechatPayMethod,
                                3
                            )
                        )
                        tvCancel.setOnClickListener(
                            MultiClickListener(
                                dialog,
                                onPay,
                                this@KsherWechatPayMethod,
                                1
                            )
                        )
                    }
                }
                vbDialog.showInActivity(activity)
            } else {
                PayLogger.error("PayManager.KsherWechat") { "placeOrder error, msg: ${res.message()}" }
                onPay(type, PayState.Failed(res.message()))
            }
        }
    }
}
