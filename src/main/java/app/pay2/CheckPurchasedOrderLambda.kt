/*
 * Suspends for 5000 ms, then rechecks purchased orders only if the foreground state is true; a
 * null state skips the check.
 */
package app.pay2

import app.ui.ActivityTracker
import app.router2.RouteNavigator

/**
 * 延迟5秒后，若AppContext已就绪，则再次检查已购买订单
 */
class CheckPurchasedOrderLambda {
    suspend operator fun invoke() {
        RouteNavigator.delay(5000)
        if (ActivityTracker.foregroundState.value == true) {
            GooglePayInstance.checkPurchasedOrder()
        }
    }
}
