package help.data

/**
 * Holds one help item under the "detail" key; it defaults to null.
 */
data class HelpDetailWrapperData(
    @ia.b("detail")
    val detail: HelpData? = null
)
