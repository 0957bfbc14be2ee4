/*
 * Opens the fragment_midou_recharge route on a button click; the route is built from the
 * application context, so the clicked button itself is not used.
 */
package com.mileno.book.common.usercenter

import com.dorvilin.ui.textview.RoundButton
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object MidouRechargeClickHandler: ((RoundButton) -> Unit) {
    override fun invoke(it: RoundButton) {
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.setPath("/app/fragment_midou_recharge")
        builder.navigate()
    }

}
