/*
 * Click handler that navigates to /app/feedback, giving the route builder a weak reference to the
 * application context; the clicked layout is ignored.
 */
package com.mileno.book.common.usercenter

import android.widget.LinearLayout
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

object OpenFeedbackClick : Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        RouteBuilder
            .RouteBuilderBuilder()
            .apply { contextRef = WeakReference(AppContextHolder.application) }
            .setPath("/app/feedback")
            .navigate()
    }
}
