package user

import meta.annotation.NameAlias
import userlevel2.UserLevelData

data class UserHomeInfoWrapper(
    @NameAlias("user_info") val user_info: UserHomeInfo,
    @NameAlias("is_friend") val is_friend: Int,
    @NameAlias("hadAttention") val hadAttention: Int,
) {

    data class UserHomeInfo(
        @NameAlias("uuid") val uuid: String?,
        @NameAlias("nickname") val nickname: String?,
        @NameAlias("intro") val intro: String?,
        @NameAlias("avatar") val avatar: String?,
        @NameAlias("vip_end_date") val vip_end_date: String?,
        @NameAlias("sex") val sex: String?,
        @NameAlias("total_ticket", alternate = ["ticket"]) val total_ticket: String?,
        @NameAlias("chapters_read") val chapters_read: String?,
        @NameAlias("create_date") val create_date: String?,
        @NameAlias("read_day") val read_day: String?,
        @NameAlias("read_done") val read_done: String?,
        @NameAlias("says_count") val says_count: String?,
        @NameAlias("be_like_count") val be_like_count: String?,
        @NameAlias("badge_count") val badge_count: String?,
        @NameAlias("level") val level: UserLevelData?,
    ) {
        fun isVipEndDateValid(): Boolean {
            return !vip_end_date.isNullOrEmpty() && vip_end_date != "0"
        }
    }

    val isFriend get() = is_friend == 1

}
