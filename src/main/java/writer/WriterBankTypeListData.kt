package writer

import com.google.gson.annotations.SerializedName

/**
 * @DESC 分页的银行类型列表数据
 */
data class WriterBankTypeListData(
    @SerializedName("first") val first: Boolean = false,
    @SerializedName("last") val last: Boolean = false,
    @SerializedName("pageIndex") val pageIndex: Int = 0,
    @SerializedName("startRecord") val startRecord: Int = 0,
    @SerializedName("totalPage") val totalPage: Int = 0,
    @SerializedName("pageSize") val pageSize: String = "",
    @SerializedName("totalRecord") val totalRecord: Int = 0,
    @SerializedName("data") val data: List<WriterBankType> = listOf()
)
