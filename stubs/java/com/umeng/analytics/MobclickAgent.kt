/*
 * Stand-in for Umeng analytics (com.umeng.umsdk:common). The served SDK's classes carry no stack map frames, so the
 * JVM that runs the app under Robolectric refuses to load them. Analytics services are not rebuilt: the profile
 * sign-in and sign-off the app reports are accepted and sent nowhere.
 */
package com.umeng.analytics

object MobclickAgent {

    @JvmStatic
    fun onProfileSignIn(id: String?) {
    }

    @JvmStatic
    fun onProfileSignOff() {
    }
}
