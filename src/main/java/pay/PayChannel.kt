package pay

import androidx.fragment.app.FragmentActivity
import app.pay.PayState

/**
 * 支付渠道接口
 *
 * - [type]: 渠道类型标识，对应 [PayType] 密封类的某个子类
 * - [pay]: 拉起对应的支付流程并回调支付状态
 */
interface PayChannel {

    /** 渠道类型 */
    val type: PayType

    /**
     * 支付参数
     *
     * @property productType 商品类型
     * @property productId 商品 ID
     * @property googleProductId Google Play 商品 ID
     * @property huaweiProductId 华为商品 ID
     */
    data class PayParams(
        val productType: Int,
        val productId: String,
        val googleProductId: String,
        val huaweiProductId: String
    )

    /**
     * 拉起支付流程
     *
     * @param activity 当前 Activity
     * @param params 支付参数
     * @param callback 回调支付渠道类型与支付状态
     */
    fun pay(activity: FragmentActivity, params: PayParams, callback: (type: PayType, payState: PayState) -> Unit)

}
