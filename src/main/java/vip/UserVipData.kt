package vip

import com.google.gson.annotations.SerializedName

data class UserVipData(
    @SerializedName("vip_list") val list: List<VipInfo> = emptyList(),
    @SerializedName("user_info") val userInfo: VipUserInfo? = null,
) {
    data class VipUserInfo(
        @SerializedName("vip_end_date") val vipEndDate: String? = "",   // vip 到期时间
        @SerializedName("nickname") val nickname: String? = "",
        @SerializedName("avatar") val avatar: String? = "",
    ) {
        val vipExpired: Boolean
            get() {
                if (!vipEndDate.isNullOrEmpty() && "0" != (vipEndDate)) {
                }
                return true
            }
    }

    data class VipInfo(
        @SerializedName("vip_id") val vipId: Long = 0,
        @SerializedName("midou_num") val midouNum: Int = 0,
        @SerializedName("discount_midou_num") val discount_midou_num: Int = 0, // vip 已折扣价
        @SerializedName("name") val name: String = "",
        @SerializedName("price") val price: String = "",
        @SerializedName("discount_price") val discount_price: String = "",    // 折扣价
        @SerializedName("enable_discount") val enable_discount: Int = 0,
        @SerializedName("discount") val discount: Int = 0,
        @SerializedName("enable_give_days") val enable_give_days: Int = 0,
        @SerializedName("give_days") val give_days: Int = 0,
        @SerializedName("google_buy_key") val google_buy_key: String = "",
        @SerializedName("huawei_buy_key") val huaweiBuyKey: String = "",
    ) {
        val priceLabel: String
            get() {
                // 开启了折扣，且折扣等于0，则不展示文字
                if (enable_discount == 1 && discount != 0) {
                    return "$price/${midouNum}"
                }
                return ""
            }
    }
}
