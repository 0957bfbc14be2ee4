/*
 * Confirms a coin exchange: a balance below the VIP price shows a toast, otherwise the dialog
 * closes and exchangeVip runs in a coroutine.
 */
package app.vip.pay

import android.widget.RelativeLayout
import app.dialog.NiceDialogFragment
import app.measurement.CoroutineLauncher
import app.ui.ToastUtils2
import adsdk.util.AdUtils
import androidx.lifecycle.lifecycleScope
import pay.PaymentType
import app.log.LogEvent
import vip.data.VipInfo
import app.ui.binding.RelativeTextBinding

/**
 * 兑换会员的点击事件
 */
internal class ConfirmExchangeClick(
    private val coinPrice: Int,
    private val vipInfo: VipInfo,
    private val dialog: NiceDialogFragment<RelativeTextBinding>,
    private val payVipDialog: PayVipDialog,
    private val callback: (type: PaymentType, log: LogEvent) -> Unit
) : (RelativeLayout) -> Unit {
    override fun invoke(binding: RelativeLayout) {
        // coinPrice is the balance passed from VipListBinder; an equal balance passes, while 100
        // against a price of 120 toasts and keeps the dialog open.
        if (coinPrice < vipInfo.midouNum) {
            ToastUtils2.showText(AdUtils.translateText("金币余额不足"))
        } else {
            dialog.dismiss()
            // Uses the activity's scope, so the exchange keeps running after the dialog is
            // dismissed.
            CoroutineLauncher.launch(payVipDialog.activity.lifecycleScope) {
                exchangeVip(payVipDialog, vipInfo, callback)
            }
        }
    }
}
