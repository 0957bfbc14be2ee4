/*
 * Gson-mapped search history, made up of an integer type that defaults to 0 and a mutable list of
 * strings.
 */
package app.search.data

import com.google.gson.annotations.SerializedName

data class SearchHistoryData(
    @SerializedName("type")
    val type : Int = 0,

    @SerializedName("list")
    val list: MutableList<String> = ArrayList<String>(),
)
