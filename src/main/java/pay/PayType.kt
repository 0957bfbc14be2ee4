/*
 * Defines the closed set of payment channels and turns each into its on-screen label through
 * string resources.
 */
package pay

import com.mileno.book.R
import android.content.Context

/**
 * 支付渠道类型
 */
sealed class PayType {

    object Alipay : PayType()
    /** Google Play 支付渠道 */
    object GooglePay : PayType()
    /** 华为支付渠道 */
    object HuaweiPay : PayType()
    object KsherWechat : PayType()
    object PayPal : PayType()

    /**
     * 返回支付方式的显示文案。
     */
    fun getLabel(context: Context): String = when (this) {
        /**
         * This when covers every sealed subclass, so a new channel won't compile until it gets a
         * branch here.
         */
        GooglePay -> context.getString(R.string.xb_google_pay)
        HuaweiPay -> context.getString(R.string.xb_huawei_pay)
        KsherWechat -> context.getString(R.string.xb_ksher_wechat)
        Alipay -> context.getString(R.string.xb_alipay)
        PayPal -> context.getString(R.string.xb_paypal)
    }

}
