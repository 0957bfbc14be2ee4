/*
 * Contract for an ad SDK integration: lifecycle hooks, one-time initialization with an ad id, and
 * factories that build splash, view, page and product displays from AdData. Each factory may
 * return null.
 */
package app.ads

import ad.splash.SplashAdShower
import android.content.Context
import app.ad.AdData
import app.ad.ServiceType

interface PaySdk {
    fun getStatus(): ServiceType
    /**
     * Defaults to getStatus() unless an implementation overrides it.
     */
    val serviceType: ServiceType get() = getStatus()
    fun isReady(): Boolean
    fun onResume(activity: Context)
    fun onPause(activity: Context)
    fun initialize(context: Context, adId: String)
    fun createSession(adData: AdData): SplashAdShower?
    fun createAction(adData: AdData): AdView?
    fun openPage(adData: AdData, adId: String, extra: Map<String,String>): ActivityAdDisplayWithCallbacks?
    fun getProduct(pageTag: String): ActivityAdDisplay?
    fun getSdkVersion(context: Context): String
}
