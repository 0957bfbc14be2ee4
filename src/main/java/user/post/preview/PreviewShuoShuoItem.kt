package user.post.preview

import app.book.say.ObbeFenItem
import com.google.gson.annotations.SerializedName

/**
 * Wraps one ObbeFenItem. isFav is false unless given.
 */
data class PreviewShuoShuoItem(
    @SerializedName("data")
    val data: ObbeFenItem,
    @SerializedName("isFav")
    val isFav: Boolean = false
)
