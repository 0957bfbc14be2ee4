/*
 * Click handler that navigates to /app/fragment_user_level, giving the route builder a weak
 * reference to the application context; the clicked view is ignored.
 */
package com.mileno.book.common.usercenter

import android.view.View
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

object OpenUserLevelClick : Function1<View, Unit> {
    override fun invoke(p1: View) {
        RouteBuilder
            .RouteBuilderBuilder()
            .apply { contextRef = WeakReference(AppContextHolder.application) }
            .setPath("/app/fragment_user_level")
            .navigate()
    }
}
