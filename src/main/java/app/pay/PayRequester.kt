/*
 * Contract for a payment request by order id and signature, with a variant that adds the original
 * signature and a cancel call.
 */
package app.pay

import result.CommonResult

interface PayRequester {

    fun request(orderId: String, signature: String, listener: (CommonResult<Any>) -> Unit)
    fun requestWithExtra(orderId: String, signature: String, originSignature: String, listener: (CommonResult<Any>) -> Unit)

    fun cancel()

}
