package writer

import com.google.gson.annotations.SerializedName

/**
 *  获取书籍的章节列表数据
 */
data class WriterBookChapterListData(
    @SerializedName("first") val first: Boolean = false,
    @SerializedName("last") val last: Boolean = false,
    @SerializedName("pageIndex") val pageIndex: Int = 0,
    @SerializedName("startRecord") val startRecord: Int =0,
    @SerializedName("totalPage") val totalPage: Int = 0,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("totalRecord") val totalRecord: Int = 0,
    @SerializedName("data") val data: List<WriterBookChapterData> = listOf<WriterBookChapterData>()
)
