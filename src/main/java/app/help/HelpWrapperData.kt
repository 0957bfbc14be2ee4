package app.help

import bc.b_2

/**
 * list defaults to null rather than empty; treat null as no entries.
 */
data class HelpWrapperData(
    @b_2("help_list")
    val list: List<HelpData>? = null
)
