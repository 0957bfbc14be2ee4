/*
 * Navigates to the user home page route, passing the current user's uuid, which is null when
 * userInfoLiveData holds no value.
 */
package com.mileno.book.common.usercenter

import app.usercenter.UserCenter
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

internal object OpenUserHomeAction : () -> Unit {
    override fun invoke() {
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/mitag/userHomePage")
        builder.withString("uuid", UserCenter.userInfoLiveData.value?.uuid)
        builder.navigate()
    }

}
