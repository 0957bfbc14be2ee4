package help.data

/**
 * Every field is nullable, so readers must handle null as well as the empty default.
 */
data class HelpData(
    @ia.b("id")
    val id: String? = "",
    @ia.b("title")
    val title: String? = "",
    @ia.b("content")
    val content: String? = ""
)
