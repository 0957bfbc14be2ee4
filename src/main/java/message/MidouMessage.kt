package message

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A red packet of coins sent in a chat. Status 0 is unclaimed, 1 claimed and 2 expired.
 */
@Parcelize
data class MidouMessage(
    @SerializedName("coins")
    val coins: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("status")
    var status: Int = 0,
) : CustomContent() {
    val isOpened: Boolean get() = status != 0

    val isExpired: Boolean get() = status == 2
}
