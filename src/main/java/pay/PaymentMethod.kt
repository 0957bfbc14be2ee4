/*
 * A payment channel names its PaymentType and starts purchases from PayParams, answering through a
 * callback with a PaymentType and LogEvent.
 */
package pay

import androidx.fragment.app.FragmentActivity
import app.log.LogEvent

interface PaymentMethod {

    data class PayParams(val productType: Int, val productId: String, val googleProductId: String, val huaweiProductId: String)

    val type: PaymentType

    fun startPay(activity: FragmentActivity, params: PayParams, callback: (PaymentType, LogEvent) -> Unit)
}
