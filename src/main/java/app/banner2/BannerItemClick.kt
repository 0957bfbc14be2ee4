package app.banner2

import androidx.fragment.app.FragmentActivity
import app.drarator.tab.DraraTorTabBannerData
import app.events.NavigationRouter

/** A banner tap: the ad router opens what the banner leads to (a function, a web page or a book). */
fun DraraTorTabBannerData.onClick(activity: FragmentActivity?) =
    NavigationRouter.route(activity, type.toString(), appPlace.toString(), url, bookMainId)
