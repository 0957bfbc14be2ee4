package app.book2

data class BookGiftWrapper(
  @ia.b("gift_list")
  val list: List<BookGiftData>
) {
  /**
   * Every field except midou is a nullable string defaulting to empty; midou defaults to 0.
   */
  data class BookGiftData(
    @ia.b("id")
    val id: String? = "",
    @ia.b("name")
    val name: String? = "",
    @ia.b("cover")
    val cover: String? = "",
    @ia.b("ticket")
    val ticket: String? = "",
    @ia.b("fans_num")
    val fansNum: String? = "",
    @ia.b("weight")
    val weight: String? = "",
    @ia.b("status")
    val status: String? = "",
    @ia.b("midou")
    val midou: Int = 0,
  )
}
