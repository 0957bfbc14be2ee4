package app.book2

/**
 * The list defaults to null when absent, so callers must handle null as well as empty.
 */
data class BookMarkWrapper(
  @ia.b("bookmark_list")
  val list: List<BookMarkData>? = null
) {

  /**
   * Page and read percent are kept as strings; only id is a var.
   */
  data class BookMarkData(
    @ia.b("id")
    var id: String? = "",
    @ia.b("uuid")
    val uuid: String? = "",
    @ia.b("book_main_id")
    val bookMainId: String? = "",
    @ia.b("chapter_id")
    val chapterId: String? = "",
    @ia.b("source_id")
    val sourceId: String? = "",
    @ia.b("chapter_name")
    val chapterName: String? = "",
    @ia.b("chapter_page")
    val chapterPage: String? = "",
    @ia.b("read_percent")
    val readPercent: String? = "",
    @ia.b("create_time")
    val createTime: String? = ""
  )
}
