/*
 * Gson-mapped fields describing one book label: id, name and intro, each optional.
 */
package app.booklabel

import com.google.gson.annotations.SerializedName

data class BookLabelInfo(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("intro")
    val intro: String? = null
)
