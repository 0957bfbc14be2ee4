/*
 * Gson model pairing a post under "data" with an "isFav" flag, false when absent.
 */
package app.preview

import app.book.say.ObbeFenItem
import com.google.gson.annotations.SerializedName

data class PreviewShuDanItem(
    @SerializedName("data")
    val data: ObbeFenItem,
    @SerializedName("isFav")
    val isFav: Boolean = false,
)
