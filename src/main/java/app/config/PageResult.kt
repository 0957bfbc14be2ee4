package app.config

import com.google.gson.annotations.SerializedName

/**
 * One page of a chat list: its rows and the count of all rows.
 */
class PageResult<T>(
    @SerializedName(value = "data", alternate = ["list"])
    val items: List<T> = emptyList(),
    @SerializedName("totalRecord")
    val total: Int = 0,
) {
    val list: List<T> get() = items
}
