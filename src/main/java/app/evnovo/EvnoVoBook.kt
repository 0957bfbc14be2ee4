/*
 * Gson-mapped book record with a fixed name and rank and mutable author, intro and cover.
 */
package app.evnovo

import com.google.gson.annotations.SerializedName

data class EvnoVoBook(
    @SerializedName("name")
    val name:String,
    @SerializedName("rank")
    val rank:String?,
    @SerializedName("author")
    var author: String?,
    @SerializedName("intro")
    var intro: String?,
    @SerializedName("cover")
    var cover: String?
)
