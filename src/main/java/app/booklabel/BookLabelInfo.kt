package app.booklabel

/**
 * Every field defaults to null, so any key may be absent.
 */
data class BookLabelInfo(
    @bc.b_2("id")
    val id: String? = null,
    @bc.b_2("name")
    val name: String? = null,
    @bc.b_2("intro")
    val intro: String? = null
)
