package invite2

import com.google.gson.annotations.SerializedName

/**
 * Counts arrive as strings; inviteUserList stays null when its key is absent.
 */
data class InviteUserWrapper(
    @SerializedName("ticket_count")
    val ticketCount: String? = "",
    @SerializedName("invite_count")
    val inviteCount: String? = "",
    @SerializedName("invite_user_list")
    val inviteUserList: MutableList<InviteUserData>? = null
)
