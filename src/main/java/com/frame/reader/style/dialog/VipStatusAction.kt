/*
 * Applies the chosen style when the user is VIP; otherwise shows a toast saying the VIP status
 * could not be fetched and asking the user to refresh later.
 */
package com.frame.reader.style.dialog

import app.ui.ToastUtils2
import readerstyle.ReaderStyle
import app.usercenter.UserCenter

class VipStatusAction(private val presenter: FindPasswordFragment, private val item: ReaderStyle) :
    () -> Unit {
    override fun invoke() {
        if (UserCenter.isVip()) {
            presenter.applyStyle(item)
        } else {
            ToastUtils2.show("获取VIP开通状态失败，请稍后刷新重试")
        }
    }
}
