/*
 * Opens the "/app/web" route with the about-us string as title and, as content, the config value
 * fetched under ABOUT_US; navigation starts only after that call returns.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.R
import com.mileno.book.http.API
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

suspend fun AboutUsWebOpenSuspend(instance: FragmentAboutUs) {
    val builder = Router.RouteBuilder()
    builder.contextRef = WeakReference(AppContextHolder.application)
    builder.setPath("/app/web")
    builder.putExtra("title", instance.getString(R.string.lw_show_about_us))
    builder.putExtra("content", API.fetchConfig(true, name = "ABOUT_US"))
    builder.navigate()
}
