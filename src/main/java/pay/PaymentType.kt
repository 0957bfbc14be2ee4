/*
 * Closed set of singleton payment channels, each mapped to a display label from string resources.
 */
package pay

import android.content.Context
import com.mileno.book.R

sealed class PaymentType {

    /**
     * Because the class is sealed, a new subclass breaks compilation here until it gets a label.
     */
    fun getLabel(context: Context) = when (this) {
        Alipay -> context.getString(R.string.xb_alipay)
        PayPal -> context.getString(R.string.xb_paypal)
        HuaweiPay -> context.getString(R.string.xb_huawei_pay)
        KsherWechat -> context.getString(R.string.xb_ksher_wechat)
        GooglePay -> context.getString(R.string.xb_google_pay)
    }

    object Alipay : PaymentType()
    object PayPal : PaymentType()
    object KsherWechat : PaymentType()
    object HuaweiPay : PaymentType()
    object GooglePay : PaymentType()
}
