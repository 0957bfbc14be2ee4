package chatcontent

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import message.CustomContent

/**
 * A shared location in a chat, with the line the conversation list shows for it.
 */
@Parcelize
data class LocationContent(
    @SerializedName("summary")
    override val summary: String? = null,
) : CustomContent()
