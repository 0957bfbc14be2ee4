/*
 * Holds a Gson-parsed payment response with one nested order block per payment provider. Every
 * field has a default, so an absent key reads as an empty string or an empty block.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class PayData(
    @SerializedName("order_no")
    val order_no: String = "",
    @SerializedName("pay")
    val pay: String = "",
    @SerializedName("ksher_order")
    val ksher_order: KsherOrder = KsherOrder(),
    @SerializedName("paypal_order")
    val paypal_order: PayPalOrder = PayPalOrder(),
) {
    data class KsherOrder(
        @SerializedName("reference")
        val reference: String = "",
        @SerializedName("note")
        val note: String = ""
    )

    /**
     * Only the pay_url is read from this provider's order.
     */
    data class PayPalOrder(
        @SerializedName("pay_url")
        val pay_url: String = ""
    )
}
