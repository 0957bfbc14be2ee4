/*
 * Opens the user home page route for the current user's uuid, holding the application context
 * weakly.
 */
package com.mileno.book.common.usercenter

import app.usercenter.UserCenter
import app.router3.AppHolder
import app.router3.Request
import java.lang.ref.WeakReference

internal val OpenUserHomePageAction: () -> Unit = {
    Request.RequestBuilder().apply {
        contextRef = WeakReference(AppHolder.application)
        setUri("/mitag/userHomePage")
        putStringExtra("uuid", UserCenter.userInfoLiveData.value?.uuid)
    }.start()
}
