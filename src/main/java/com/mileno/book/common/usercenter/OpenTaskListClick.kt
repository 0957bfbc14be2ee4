/*
 * Click handler that navigates to /app/fragment_task_list, giving the route builder a weak
 * reference to the application context; the clicked view is ignored.
 */
package com.mileno.book.common.usercenter

import android.widget.TextView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

object OpenTaskListClick : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        RouteBuilder
            .RouteBuilderBuilder()
            .apply { contextRef = WeakReference(AppContextHolder.application) }
            .setPath("/app/fragment_task_list")
            .navigate()
    }
}
