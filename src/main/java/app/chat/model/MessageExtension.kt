package app.chat.model

import bc.b_2

/**
 * at_users defaults to an empty list when not passed.
 */
data class MessageExtension(
    @b_2("at_users")
    val at_users: List<String> = emptyList()
)
