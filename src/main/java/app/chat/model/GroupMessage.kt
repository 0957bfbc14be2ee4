/*
 * Pairs one chat message with a group, each defaulting to an empty instance when missing from the
 * JSON.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class GroupMessage(
    @SerializedName("message")
    val message: ChatMessage = ChatMessage(),
    @SerializedName("group")
    val group: Group = Group()
)
