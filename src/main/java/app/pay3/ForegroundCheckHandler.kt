/*
 * On a true foreground signal, and only while no purchase is in progress, checks the IAP
 * environment; OwnedPurchasesOnResult then scans and delivers owned purchases if it is ready.
 */
package app.pay3

import core.AppContext
import app.pay.PayLogger

object ForegroundCheckHandler : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (p1) {
            if (!HuaweiPayInstance.purchaseInProgress) {
                PayLogger.logPair(
                    "PayInstance.Huawei",
                    "app in foreground, start checkPurchasedOrder"
                )
                HuaweiPayInstance.checkEnvReady(
                    AppContext.context,
                    requestPurchase = true,
                    callback = OwnedPurchasesOnResult(),
                )
            }
        }
    }
}
