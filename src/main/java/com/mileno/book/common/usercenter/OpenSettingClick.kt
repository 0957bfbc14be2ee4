/*
 * Click handler that opens the /app/setting route, giving the router the application context
 * instead of the clicked TextView.
 */
package com.mileno.book.common.usercenter

import android.widget.TextView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object OpenSettingClick : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/setting")
        builder.navigate()
    }
}
