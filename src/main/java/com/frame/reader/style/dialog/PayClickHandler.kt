package com.frame.reader.style.dialog

import com.dorvilin.ui.textview.RoundButton
import kotlin.jvm.internal.Ref
import vip.UserVipData.VipInfo
import app.vip.pay.PayVipDialog

class PayClickHandler(
    private val priceSource: Ref.ObjectRef<VipInfo?>,
    private val dialog: OpenVipUseStyleDialog
) : (RoundButton) -> Unit {
    override fun invoke(view: RoundButton) {
        // Nothing happens when no price is selected, e.g. an empty list.
        priceSource.element?.let { priceInfo ->
            PayVipDialog(dialog.activity).show(
                priceInfo,
                PayResultHandler(dialog)
            )
        }
    }
}
