package help.data

/**
 * Help items come under "help_list"; the list defaults to null, not empty, so check before
 * iterating.
 */
data class HelpWrapperData(
    @ia.b("help_list")
    val list: List<HelpData>? = null
)
