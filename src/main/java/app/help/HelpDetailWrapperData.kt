package app.help

import bc.b_2

/**
 * detail defaults to null, so check it before reading help fields.
 */
data class HelpDetailWrapperData(
    @b_2("detail")
    val detail: HelpData? = null
)
