package user.post.preview

import app.book.say.ObbeFenItem
import com.google.gson.annotations.SerializedName

/**
 * Wraps one ObbeFenItem. isFav is false unless given.
 */
data class PreviewShuDanItem(
    @SerializedName("data")
    val data: ObbeFenItem,
    @SerializedName("isFav")
    val isFav: Boolean = false
)
