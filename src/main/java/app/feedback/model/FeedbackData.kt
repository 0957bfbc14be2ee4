package app.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackData(
    @SerializedName("data") private val data: List<ItemData> = listOf(),
    @SerializedName("official") private val official: UserAvatarData = UserAvatarData(),
    @SerializedName("user") private val user: UserAvatarData = UserAvatarData(),
) {
    data class ItemData(
        @SerializedName("image") val image: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("video") val video: String = "",
        @SerializedName("txt") val txt: String = "",
        @SerializedName("create_date") val create_date: String = "",
        @SerializedName("isreply") private val isreply: Int = 0,
        @Transient var avatar: String = ""
    ) {
        fun isNotReply(): Boolean {
            return isreply == 0
        }

        // The suggestion page's rows read an item as a dated message with an optional image.
        fun title(): String = create_date

        fun content(): String = description

        fun imageUrl(): String = image
    }

    data class UserAvatarData(
        @SerializedName("avatar") var avatar: String = ""
    )

    // Items written by the user get the user's avatar, replies get the official one.
    fun resolveItems(): List<ItemData> {
        for (item in data) {
            if (item.isNotReply()) {
                item.avatar = user.avatar
            } else {
                item.avatar = official.avatar
            }
        }
        return data
    }
}
