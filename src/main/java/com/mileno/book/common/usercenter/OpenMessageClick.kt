package com.mileno.book.common.usercenter

import android.view.View
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object OpenMessageClick : (View) -> Unit {
    override fun invoke(view: View) {
        val builder = Router.RouteBuilder()
        // Routes with the application context, so the clicked view is not used.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_my_message")
        builder.navigate()
    }
}
