/*
 * Gson model for a response carrying a bookmark_list array of bookmark entries.
 */
package app.book2

import com.google.gson.annotations.SerializedName

/**
 * The list defaults to null, so callers must handle a response that has no bookmark_list.
 */
data class BookMarkWrapper(
  @SerializedName("bookmark_list")
  val list: List<BookMarkData>? = null
) {

  /**
   * Page, percent and create time arrive as strings; id is the only mutable field.
   */
  data class BookMarkData(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("uuid")
    val uuid: String? = "",
    @SerializedName("book_main_id")
    val bookMainId: String? = "",
    @SerializedName("chapter_id")
    val chapterId: String? = "",
    @SerializedName("source_id")
    val sourceId: String? = "",
    @SerializedName("chapter_name")
    val chapterName: String? = "",
    @SerializedName("chapter_page")
    val chapterPage: String? = "",
    @SerializedName("read_percent")
    val readPercent: String? = "",
    @SerializedName("create_time")
    val createTime: String? = ""
  )
}
