/*
 * Gson-mapped message extra carrying the at_users string list, defaulting to empty.
 */
package app.group.data

import com.google.gson.annotations.SerializedName

data class MessageExtension(
    @SerializedName("at_users")
    val at_users: List<String> = emptyList()
)
