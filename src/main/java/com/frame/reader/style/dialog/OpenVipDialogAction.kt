/*
 * Creates a VIP style dialog on the presenter's activity and sets its buy click to check VIP
 * status for this item.
 */
package com.frame.reader.style.dialog

import readerstyle.ReaderStyle

class OpenVipDialogAction(private val presenter: FindPasswordFragment, private val item: ReaderStyle) :
    () -> Unit {
    override fun invoke() {
        OpenVipUseStyleDialog(presenter.activity).setOnBuyClick(
            onClick = VipStatusAction(
                presenter,
                item
            )
        )
    }
}
