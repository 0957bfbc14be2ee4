/*
 * Whenever it is invoked with true and GooglePayInstance.checkReady() passes, it launches a
 * coroutine that queries purchases.
 */
package app.pay2

import app.measurement.CoroutineLauncher

object ForegroundObserver : (Boolean) -> Unit {
    override fun invoke(foreground: Boolean) {
        if (foreground && GooglePayInstance.checkReady()) {
            CoroutineLauncher.launch(GooglePayInstance){
                GooglePayInstance.queryPurchases()
            }
        }
    }
}
