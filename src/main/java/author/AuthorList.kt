/*
 * Gson wrapper for the author_list array, empty by default.
 */
package author

import com.google.gson.annotations.SerializedName

data class AuthorList(
    @SerializedName("author_list")
    val author_list: List<AuthorData> = emptyList(),
)
