package user.post.preview

import app.book.say.ObbeFenItem
import com.google.gson.annotations.SerializedName

/**
 * Wraps one ObbeFenItem with no other state.
 */
data class PreviewShuPingItem(
    @SerializedName("data")
    val data: ObbeFenItem
)
