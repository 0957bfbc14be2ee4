/*
 * On click, opens a pay dialog for the price currently held in the shared reference, with a
 * PayResultHandler built on the style dialog; an empty reference does nothing.
 */
package com.frame.reader.style.dialog

import kotlin.jvm.internal.Ref
import vip.UserVipData.VipInfo
import ui.vip.PayVipDialog

class PayClickHandler(
    private val priceSource: Ref.ObjectRef<VipInfo>,
    private val dialog: OpenVipUseStyleDialog
) : () -> Unit {
    override fun invoke() {
        // The element is read at click time, not construction time, so selections made after
        // binding are the ones paid for.
        priceSource.element?.let { priceInfo ->
            PayVipDialog(dialog.activity).show(
                priceInfo,
                PayResultHandler(dialog)
            )
        }
    }
}
