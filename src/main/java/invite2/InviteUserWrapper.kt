package invite2

import com.google.gson.annotations.SerializedName

/**
 * Counts arrive as strings; userList stays null when its key is absent.
 */
data class InviteUserWrapper(
    @SerializedName("ticket_count")
    val ticket_count: String? = "",
    @SerializedName("invite_count")
    val invite_count: String? = "",
    @SerializedName("invite_user_list")
    val userList: MutableList<InviteUserData>? = null
)
