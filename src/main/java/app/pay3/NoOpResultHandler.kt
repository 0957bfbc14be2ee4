/*
 * Discards a delivery result, as used for purchases found by the owned-purchases scan.
 */
package app.pay3

import result.CommonResult

class NoOpResultHandler : (CommonResult<Any>) -> Unit {

    override fun invoke(p1: CommonResult<Any>) {
    }
}
