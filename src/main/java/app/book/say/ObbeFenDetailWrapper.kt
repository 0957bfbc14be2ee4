package app.book.say

import bc.b_2

/**
 * A missing says_info leaves sayDetail null, with no default item.
 */
data class ObbeFenDetailWrapper(
    @b_2("says_info")
    val sayDetail: ObbeFenItem? = null
)
