/*
 * Gson model of a user list whose entries carry a follow flag that callers can read and change in
 * place.
 */
package friend

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

data class UserFansWrapper(
    @SerializedName("user_list")
    val list: List<UserFansData> = listOf()
) {
    data class UserFansData(
        @SerializedName("intifacy")
        val intifacy: Int = 0,
        @SerializedName("user_info")
        val userInfo: UserInfoBean? = null,
        @SerializedName("had_follow")
        var hadFollow: Int = 0
    ) {
        /**
         * Only 1 means followed, and clearHadFollow and markHadFollow write 0 and 1, so local
         * changes keep the flag to those two values.
         */
        fun isHadFollow() = hadFollow == 1
        fun clearHadFollow() {
            hadFollow = 0
        }

        fun markHadFollow() {
            hadFollow = 1
        }
    }
}
