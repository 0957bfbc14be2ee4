/*
 * Gson model for one page of a book's volumes, with the paging fields read from the JSON next to
 * the items.
 */
package writer

import com.google.gson.annotations.SerializedName

/**
 * The first and last flags come straight from the server and are not computed from pageIndex or
 * totalPage. The data list is empty when the key is absent.
 */
data class WriterBookVolumeListData(
    @SerializedName("first") val first: Boolean = false,
    @SerializedName("last") val last: Boolean = false,
    @SerializedName("pageIndex") val pageIndex: Int = 0,
    @SerializedName("startRecord") val startRecord: Int = 0,
    @SerializedName("totalPage") val totalPage: Int = 0,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("totalRecord") val totalRecord: Int = 0,
    @SerializedName("data") val data: List<WriterBookVolumeData> = emptyList()
)
