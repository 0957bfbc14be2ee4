package com.mileno.book.common.usercenter

import android.widget.LinearLayout
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object MidouClickHandler: ((LinearLayout) -> Unit){
    override fun invoke(it: LinearLayout) {
        val builder = Router.RouteBuilder()
        // The route uses the application context, so the clicked layout is ignored and any layout
        // passed in opens the same screen.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.setPath("/app/fragment_midou")
        builder.navigate()
    }

}
