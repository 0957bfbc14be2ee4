/*
 * Gson wrapper for the steal_list array, which is null when the key is absent.
 */
package app.social.model

import com.google.gson.annotations.SerializedName

data class StealTicketWrapper(
    @SerializedName("steal_list") val steal_list: List<StealTicketInfo>? = null
)
