package writer

import bc.b_2

/**
 *  获取书籍的章节列表数据
 */
data class WriterBookChapterListData(
    @b_2("first") val first: Boolean = false,
    @b_2("last") val last: Boolean = false,
    @b_2("pageIndex") val pageIndex: Int = 0,
    @b_2("startRecord") val startRecord: Int =0,
    @b_2("totalPage") val totalPage: Int = 0,
    @b_2("pageSize") val pageSize: Int = 0,
    @b_2("totalRecord") val totalRecord: Int = 0,
    @b_2("data") val data: List<WriterBookChapterData> = listOf<WriterBookChapterData>()
)
