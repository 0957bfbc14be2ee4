package vip

import com.google.gson.annotations.SerializedName

data class UserVipData(
    @SerializedName("vip_list") val list: List<VipInfo> = emptyList(),
    @SerializedName("user_info") val userInfo: VipUserInfo? = null,
) {
    /** The plans under the name the VIP page reads them by. */
    val vipList: List<VipInfo> get() = list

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

        /** A set end date ("0" or empty means none). */
        fun isVipEndDateValid(): Boolean = !vipEndDate.isNullOrEmpty() && vipEndDate != "0"

        // The membership and its end date under the names the routed VIP page reads.
        val isVip: Boolean get() = isVipEndDateValid()
        val effectiveEndDate: String get() = vipEndDate.orEmpty()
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
        // The fields under the names the plan row reads them by.
        val discountPrice: String get() = discount_price
        val discountMidouNum: Int get() = discount_midou_num
        val enableDiscount: Int get() = enable_discount
        val enableGiveDays: Int get() = enable_give_days
        val giveDays: Int get() = give_days
        val googleBuyKey: String get() = google_buy_key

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
