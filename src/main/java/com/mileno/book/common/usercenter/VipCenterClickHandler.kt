/*
 * Opens the vip center route when an image view is clicked; the view is not used, because
 * navigation uses the application context.
 */
package com.mileno.book.common.usercenter

import android.widget.ImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object VipCenterClickHandler: ((ImageView) -> Unit) {
    override fun invoke(it: ImageView) {
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.setPath("/app/fragment_vip_center")
        builder.navigate()
    }

}
