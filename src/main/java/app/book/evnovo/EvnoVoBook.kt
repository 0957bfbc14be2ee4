/*
 * Holds one book entry from a ranking source, with Gson names matching the property names; only
 * the name is required.
 */
package app.book.evnovo

import com.google.gson.annotations.SerializedName

data class EvnoVoBook(
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("intro")
    var intro: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
)
