/*
 * Gson-mapped wrapper holding the author_list array of AuthorData entries.
 */
package app.author.data

import com.google.gson.annotations.SerializedName

data class AuthorList(
    @SerializedName("author_list")
    val author_list: List<AuthorData> = emptyList()
)
