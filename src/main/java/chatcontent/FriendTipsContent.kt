package chatcontent

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import message.CustomContent

/**
 * A tip about a friendship (added, removed) in a chat, with the line the conversation list shows for it.
 */
@Parcelize
data class FriendTipsContent(
    @SerializedName("summary")
    override val summary: String? = null,
) : CustomContent()
