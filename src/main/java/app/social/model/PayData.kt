/*
 * Gson model of a payment order response, with separate nested Ksher and PayPal order parts. Every
 * field has a default, so Kotlin emits a no-argument constructor and Gson keeps those defaults for
 * keys missing from the JSON.
 */
package app.social.model

import com.google.gson.annotations.SerializedName

data class PayData(
    @SerializedName("order_no") val order_no: String = "",
    @SerializedName("pay") val pay: String = "",
    @SerializedName("ksher_order") val ksher_order: KsherOrder = KsherOrder(),
    @SerializedName("paypal_order") val paypal_order: PayPalOrder = PayPalOrder()
) {
    data class KsherOrder(
        @SerializedName("reference") val reference: String = "",
        @SerializedName("note") val note: String = ""
    )

    data class PayPalOrder(
        @SerializedName("pay_url") val pay_url: String = ""
    )
}
