package com.mileno.book.common.usercenter

import android.view.View
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object MidouClickHandler: ((View) -> Unit){
    override fun invoke(it: View) {
        val builder = Router.RouteBuilder()
        // The route uses the application context, so the clicked view is ignored and any view
        // passed in opens the same screen.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.setPath("/app/fragment_midou")
        builder.navigate()
    }

}
