/*
 * Discards the consume result that sendProduct passes to it.
 */
package app.pay3

import result.CommonResult

class NoOpConsumeHandler : (CommonResult<Any>) -> Unit {

    override fun invoke(result: CommonResult<Any>) {
    }
}
