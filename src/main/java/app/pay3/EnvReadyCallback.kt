/*
 * Turns a result into a PayState: a result with data gives Loading, one without gives Completed.
 */
package app.pay3

import app.pay.PayState
import result.CommonResult

class EnvReadyCallback (val callback: (PayState) -> Unit): (CommonResult<Any>) -> Unit {
    override fun invoke(result: CommonResult<Any>) {
        if (result.hasData()) {
            callback(PayState.Loading)
        } else {
            callback(PayState.Completed)
        }
    }
}
