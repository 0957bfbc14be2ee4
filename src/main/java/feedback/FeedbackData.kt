/*
 * Gson model of a feedback conversation: a list of messages plus avatar holders for the user and
 * the official side. resolveItems stamps each message with the avatar of the side that sent it. It
 * must be called after parsing and before any item's avatar is read, since avatar is transient and
 * starts empty.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class FeedbackData(
    @SerializedName("data")
    val data: List<ItemData> = listOf(),
    @SerializedName("official")
    val official: UserAvatarData = UserAvatarData(),
    @SerializedName("user")
    val user: UserAvatarData = UserAvatarData()
){
    fun resolveItems(): List<ItemData> {
        for(item in data){
            // An isreply of 0 marks the user's own message and takes the user avatar; any other
            // value, such as 1, takes the official avatar.
            item.avatar = if(item.isNotReply){
                user.avatar
            }else{
                official.avatar
            }
        }
        // Returns the same list it just changed in place, not a new one.
        return data
    }
    data class ItemData( // element in "data"
        @SerializedName("image")
        val image: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("video")
        val video: String = "",
        @SerializedName("txt")
        val txt: String = "",
        @SerializedName("create_date")
        val create_date: String = "",
        @SerializedName("isreply")
        val isreply: Int = 0,

        // not serialized; filled in by resolveItems
        @kotlin.jvm.Transient
        var avatar: String = ""
    ) {
        val isNotReply: Boolean get() = isreply == 0
    }
    data class UserAvatarData( // element in "user" and "official"
        @SerializedName("avatar")
        var avatar: String = "",
    )
}
