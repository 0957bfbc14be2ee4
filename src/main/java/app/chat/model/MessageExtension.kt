/*
 * Carries the at_users strings of a message, left empty when the key is absent.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class MessageExtension(
    @SerializedName("at_users")
    val at_users: List<String> = emptyList()
)
