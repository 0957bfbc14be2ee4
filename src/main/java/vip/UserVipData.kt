package vip

import meta.annotation.NameAlias

data class UserVipData(
    @NameAlias("vip_list") val list: List<VipInfo> = emptyList(),
    @NameAlias("user_info") val userInfo: VipUserInfo? = null,
) {
    data class VipUserInfo(
        @NameAlias("vip_end_date") val vipEndDate: String? = "",   // vip 到期时间
        @NameAlias("nickname") val nickname: String? = "",
        @NameAlias("avatar") val avatar: String? = "",
    ) {
        val vipExpired: Boolean
            get() {
                if (!vipEndDate.isNullOrEmpty() && "0" != (vipEndDate)) {
                }
                return true
            }
    }

    data class VipInfo(
        @NameAlias("vip_id") val vipId: Long = 0,
        @NameAlias("midou_num") val midouNum: Int = 0,
        @NameAlias("discount_midou_num") val discount_midou_num: Int = 0, // vip 已折扣价
        @NameAlias("name") val name: String = "",
        @NameAlias("price") val price: String = "",
        @NameAlias("discount_price") val discount_price: String = "",    // 折扣价
        @NameAlias("enable_discount") val enable_discount: Int = 0,
        @NameAlias("discount") val discount: Int = 0,
        @NameAlias("enable_give_days") val enable_give_days: Int = 0,
        @NameAlias("give_days") val give_days: Int = 0,
        @NameAlias("google_buy_key") val google_buy_key: String = "",
        @NameAlias("huawei_buy_key") val huaweiBuyKey: String = "",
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
