/*
 * Holds the single group found under the JSON key group_info, or null when the key is absent.
 */
package app.bookstore.group2

import com.google.gson.annotations.SerializedName

data class BookStoreGroupDetailWrapper(
        @SerializedName("group_info") val groupInfo: BookStoreGroupData? = null
)
