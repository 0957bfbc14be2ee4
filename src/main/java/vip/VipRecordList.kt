package vip

import meta.annotation.NameAlias

data class VipRecordList(
    @NameAlias("list") val list: List<VipRecord> = emptyList(),
) {
    data class VipRecord(
        @NameAlias("type") val type: String = "",
        @NameAlias("title") val title: String = "",
        @NameAlias("vip_end_date") val vip_end_date: String = "", // 使用期限
        @NameAlias("create_date") val create_date: String = "",  // 购买日期
    )
}
