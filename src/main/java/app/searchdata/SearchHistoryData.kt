/*
 * Gson model pairing a search type code with its list of history strings.
 */
package app.searchdata

import com.google.gson.annotations.SerializedName

data class SearchHistoryData(

    /**
     * 搜索类型
     */
    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("list")
    val list: MutableList<String> = mutableListOf()
)
