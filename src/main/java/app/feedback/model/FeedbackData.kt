package app.feedback.model

data class FeedbackData(
    @ia.b("data") private val data: List<ItemData> = listOf(),
    @ia.b("official") private val official: UserAvatarData = UserAvatarData(),
    @ia.b("user") private val user: UserAvatarData = UserAvatarData(),
) {
    data class ItemData(
        @ia.b("image") val image: String = "",
        @ia.b("description") val description: String = "",
        @ia.b("video") val video: String = "",
        @ia.b("txt") val txt: String = "",
        @ia.b("create_date") val create_date: String = "",
        @ia.b("isreply") private val isreply: Int = 0,
        @Transient var avatar: String = ""
    ) {
        fun isNotReply(): Boolean {
            return isreply == 0
        }
    }

    data class UserAvatarData(
        @ia.b("avatar") var avatar: String = ""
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
