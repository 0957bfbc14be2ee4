package com.mileno.book.common.usercenter

import android.widget.FrameLayout
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object OpenMessageClick : (FrameLayout) -> Unit {
    override fun invoke(view: FrameLayout) {
        val builder = Router.RouteBuilder()
        // Routes with the application context, so the clicked layout is not used.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_my_message")
        builder.navigate()
    }
}
