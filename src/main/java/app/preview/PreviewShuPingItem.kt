/*
 * Gson model holding only the post mapped from the "data" key.
 */
package app.preview

import app.book.say.ObbeFenItem
import com.google.gson.annotations.SerializedName

data class PreviewShuPingItem(
    @SerializedName("data") val data: ObbeFenItem
)
