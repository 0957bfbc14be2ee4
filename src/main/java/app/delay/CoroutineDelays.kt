package app.delay

import app.router2.RouteNavigator
import router.RouteBuilder

/** The login pages' route to the area code picker. */
object CoroutineDelays {
    fun newRouteBuilder(): RouteBuilder = RouteNavigator.selectPhoneCodeFragment()
}
