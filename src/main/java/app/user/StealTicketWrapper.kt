/*
 * Wraps the steal_list array, which stays null when the key is absent.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class StealTicketWrapper(
    @SerializedName("steal_list") val steal_list: List<StealTicketInfo>? = null,
)
