package app.user

import bc.b_2

/**
 * Every field has a non-null default, so a missing order object yields empty strings rather than
 * null.
 */
data class PayData(
    @b_2("order_no")
    val order_no: String = "",
    @b_2("pay")
    val pay: String = "",
    @b_2("ksher_order")
    val ksher_order: KsherOrder = KsherOrder(),
    @b_2("paypal_order")
    val paypal_order: PayPalOrder = PayPalOrder(),
) {
    data class KsherOrder(
        @b_2("reference")
        val reference: String = "",
        @b_2("note")
        val note: String = ""
    )

    data class PayPalOrder(
        @b_2("pay_url")
        val pay_url: String = ""
    )
}
