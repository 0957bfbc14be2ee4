/*
 * When the environment check returned data, starts the owned-purchases scan with the application
 * context.
 */
package app.pay3

import core.AppContext
import result.CommonResult

class OwnedPurchasesOnResult : (CommonResult<Any>) -> Unit {

    override fun invoke(p1: CommonResult<Any>) {
        if (p1.hasData()) {
            HuaweiPayInstance.obtainOwnedPurchases2(AppContext.context)
        }
    }
}
