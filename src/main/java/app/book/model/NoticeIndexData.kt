package app.book.model

import app.book.say.ObbeFenItem
import app.book.say.ObbeFenUserData
import com.google.gson.annotations.SerializedName

/**
 * Every section is optional; a missing section never counts as unread.
 */
data class NoticeIndexData(
    @SerializedName("at_index") val atIndex: AtIndexData? = null,
    @SerializedName("system_index") val systemIndex: SystemIndexData? = null,
    @SerializedName("remind_index") val remindIndex: SystemIndexData? = null,
    @SerializedName("system_like") val systemLike: SystemLikeData? = null,
    @SerializedName("apply_friend_index") val applyFriend: ApplyFriendIndexData? = null
) {

    /**
     * True if any present section has unread items. remindIndex reuses the SystemIndexData shape,
     * so it follows the same count rule.
     */
    fun hasUnread(): Boolean =
        atIndex?.hasUnread() == true
                || systemIndex?.hasUnread() == true
                || systemLike?.hasUnread() == true
                || applyFriend?.hasUnread() == true
                || remindIndex?.hasUnread() == true


    data class AtIndexData(
        @SerializedName("msg_count") val msgCount: String? = "",
        @SerializedName("info") val info: AtIndexInfoData? = null
    ) {
        /**
         * Unread only when the parsed count is above zero.
         */
        fun hasUnread(): Boolean =
            (msgCount?.toIntOrNull() ?: 0) > 0

        /**
         * Counts above 99 are capped, so "150" shows as "99+". Otherwise the raw string is
         * returned unchanged, and it may be null or empty.
         */
        val displayCount: String?
            get() = if ((msgCount?.toIntOrNull() ?: 0) > 99
            ) "99+" else msgCount

        data class AtIndexInfoData(
            @SerializedName("id") val id: String? = "",
            @SerializedName("says_id") val saysId: String? = "",
            @SerializedName("content") val content: String? = "",
            @SerializedName("create_time") val createTime: String? = "",
            @SerializedName("user_info") val userInfo: ObbeFenUserData? = null,
            @SerializedName("to_user_info") val toUserInfo: ObbeFenUserData? = null,
            @SerializedName("at_type") val atType: String? = "",
            @SerializedName("says_info") val comment: ObbeFenItem? = null
        ) {
            /** The hub's names: the reply's time, its text, who replied and to whom. */
            val desc get() = createTime
            val title get() = content
            val receiver get() = userInfo
            val sender get() = toUserInfo
        }
    }

    /**
     * Also the shape of remind_index. Unlike the sibling sections, msgCount defaults to null here,
     * not "".
     */
    data class SystemIndexData(
        @SerializedName("msg_count") val msgCount: String? = null,
        @SerializedName("info") val info: SystemIndexInfoData? = null
    ) {
        fun hasUnread(): Boolean =
            (msgCount?.toIntOrNull() ?: 0) > 0

        val displayCount: String?
            get() = if ((msgCount?.toIntOrNull() ?: 0) > 99
            ) "99+" else msgCount

        data class SystemIndexInfoData(
            @SerializedName("msg_id") val msgId: String? = "",
            @SerializedName("uuid") val uuid: String? = "",
            @SerializedName("create_date") val createDate: String? = "",
            @SerializedName("url") val url: String? = "",
            @SerializedName("title") val title: String? = "",
            @SerializedName("content") val content: String? = ""
        ) {
            val desc get() = content
        }
    }

    data class SystemLikeData(
        @SerializedName("info") val info: SystemLikeInfoData? = null,
        @SerializedName("msg_count") val msgCount: String? = ""
    ) {
        fun hasUnread(): Boolean =
            (msgCount?.toIntOrNull() ?: 0) > 0

        val displayCount: String?
            get() = if ((msgCount?.toIntOrNull() ?: 0) > 99
            ) "99+" else msgCount

        data class SystemLikeInfoData(
            @SerializedName("id") val id: String? = "",
            @SerializedName("create_time") val createTime: String? = "",
            @SerializedName("user_info") val userInfo: ObbeFenUserData? = null
        ) {
            val user get() = userInfo
            val title get() = createTime
        }
    }

    /**
     * This count arrives as a number rather than a string, so no parsing is needed.
     */
    data class ApplyFriendIndexData(
        @SerializedName("msg_count") val msg_count: Int = 0,
        @SerializedName("info") val info: ApplyFriendInfoData? = null
    ) {
        fun hasUnread(): Boolean = msg_count > 0
        /**
         * Never null: 100 gives "99+" and 0 gives "0".
         */
        val displayCount: String get() = if (msg_count > 99) "99+" else "$msg_count"

        data class ApplyFriendInfoData(
            @SerializedName("uuid") val uuid: String = "",
            @SerializedName("nickname") val nickname: String = "",
            @SerializedName("avatar") val avatar: String = "",
            @SerializedName("content") val content: String = "",
            @SerializedName("create_time") val create_time: String = ""
        ) {
            /** The hub's names: the follower's name, then when they followed. */
            val desc get() = nickname
            val title get() = create_time
        }
    }
}
