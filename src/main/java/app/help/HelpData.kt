package app.help

import bc.b_2

/**
 * Fields default to empty strings but stay nullable, so readers must handle null.
 */
data class HelpData(

    @b_2("id")
    val id: String? = "",

    @b_2("title")
    val title: String? = "",

    @b_2("content")
    val content: String? = "",

)
