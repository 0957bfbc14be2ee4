/*
 * Click handler that opens the /app/fragment_to_sign route, giving the router the application
 * context, so the clicked ImageView is ignored.
 */
package com.mileno.book.common.usercenter

import android.widget.ImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object OpenSignClick : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_to_sign")
        builder.navigate()
    }
}
