/*
 * Opens the "/app/web" route from the application context, titled with the tipping string, with
 * the result of UserApi.getAboutUs() as its content.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.R
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

suspend fun DonationWebOpenSuspend(instance: FragmentAboutUs) {
    val builder = Router.RouteBuilder()
    builder.contextRef = WeakReference(AppContextHolder.application)
    builder.setPath("/app/web")
    builder.putExtra("title", instance.getString(R.string.lw_string_tipping))
    builder.putExtra("content", UserApi.getAboutUs())
    builder.navigate()
}
